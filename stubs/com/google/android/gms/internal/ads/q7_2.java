/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated q7_2): ad click signals. b makes the signal
 * string for a context; c(uri, signals) adds it to a click URL. The stand-in SDK has no signal
 * engine, so b refuses and nothing is added.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class q7_2 {
    public final Engine b = new Engine();

    public static Uri c(Uri uri, String signals) throws r7_2 {
        if (signals == null || signals.isEmpty()) {
            throw new r7_2("No ad signals to add.");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    public static final class Engine {
        public String c(Context context) throws r7_2 {
            throw new r7_2("No ad signal engine.");
        }
    }
}
