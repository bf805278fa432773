/*
 * Stand-in for the Mobile Ads SDK's InterstitialAd (obfuscated ma.a_2). a(...) loads one: here the
 * callback always hears AdFailure, so no instance is ever made and b/c (set callback, show) never
 * run for a real ad.
 */
package ma;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFailure;

import ca.e_2;
import ca.i_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, final InterstitialAdLoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new NullPointerException("Context, ad unit id, request and callback cannot be null.");
        }
        AdFailure.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new i_2(AdFailure.CODE, AdFailure.MESSAGE, AdFailure.DOMAIN));
            }
        });
    }

    public abstract void b(FullScreenContentCallback callback);

    public abstract void c(Activity activity);
}
