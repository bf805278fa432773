package com.bumptech.glide;

import com.google.android.gms.internal.ads.ProviderNode;
import com.google.android.gms.internal.ads.ed1;

/** Shared static helpers, and two providers of the ad request graph. */
public final class c_2 {
    /** A provider shared by the ad request graph (the ads SDK is a stand-in). */
    public static final ed1 h = new ProviderNode() {
    };

    /** A provider the signals step of an ad request shares (Mobile Ads SDK stand-in). */
    public static final com.google.android.gms.internal.ads.ed1 i = new com.google.android.gms.internal.ads.ProviderNode() {
    };

    private c_2() {
    }

    /** Throws NullPointerException when the reference is null; returns it otherwise. */
    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Whether the destination or one of the graphs holding it has one of the ids. */
    public static boolean D(navigation.DestinationNode destination, java.util.Set<Integer> ids) {
        return graphs.GraphSearch.matchesAny(destination, ids);
    }
}
