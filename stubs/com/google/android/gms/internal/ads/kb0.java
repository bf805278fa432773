/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated kb0): a mediation banner adapter that tells
 * its network about loads (v3) and failures (A3). The stand-in SDK has no mediation networks, so
 * it only logs.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.AdView;

public class kb0 {
    public static String z3(app.ads.LoadAdError error) {
        return error.toString();
    }

    public void A3(Object error, String adUnit) {
        Log.w("Ads", "Mediation banner " + adUnit + " failed: " + error);
    }

    public void v3(AdView adView, String adUnit, String network) {
        Log.d("Ads", "Mediation banner " + adUnit + " loaded from " + network);
    }
}
