/*
 * Stand-in for the Mobile Ads SDK's AppOpenAd (obfuscated da_2). a(...) loads one: here the
 * callback always hears AdFailure, so no instance is ever made.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFailure;

import app.adcallbacks.AdLoadHandler;
import app.aderrors.LoadAdError;

public abstract class da_2 {
    public static void a(Context context, String adUnitId, ca.e_2 request, int orientation, final AdLoadHandler callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new NullPointerException("Context, ad unit id, request and callback cannot be null.");
        }
        AdFailure.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(new LoadAdError(AdFailure.CODE, AdFailure.MESSAGE, AdFailure.DOMAIN));
            }
        });
    }

    public abstract void b(ma.FullScreenContentCallback callback);

    public abstract void c(Activity activity);
}
