/*
 * Part of the Mobile Ads SDK stand-in (the SDK is not served): the one outcome of every ad load
 * here. No ads backend can be reached, so each load ends in this network error, told to the
 * caller's listener on the main thread as the SDK would.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdFailure {
    public static final int CODE = 2;
    public static final String MESSAGE = "Network error: no ads backend can be reached.";
    public static final String DOMAIN = "com.google.android.gms.ads";

    private static Handler mainHandler;

    private AdFailure() {
    }

    public static synchronized void post(Runnable report) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(report);
    }
}
