/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated jr): the SDK's shared background executor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class jr {
    public static final ir a = new ir(Executors.newCachedThreadPool());

    private jr() {
    }
}
