package adloader;

import android.app.Activity;
import android.content.Context;

import adcallbacks.InterstitialLoadCallback;
import adrequest.AdRequest;
import ma.a_2;

/**
 * The document reader's interstitial: load asks the ads SDK for one, show puts a loaded one on
 * screen.
 */
public final class AdLoader {
    public final a_2 interstitialAd;

    public AdLoader(a_2 interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        a_2.a(context, adUnitId, request, callback);
    }

    public void show(Activity activity) {
        interstitialAd.c(activity);
    }
}
