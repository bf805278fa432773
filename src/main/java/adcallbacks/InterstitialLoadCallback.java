/*
 * Receives the outcome of an interstitial load for an AdManager. On success it attaches a
 * full-screen callback, wraps the ad in an AdLoader, stores it and sets adLoaded. On failure it
 * clears both. Either way fetching is cleared. The attached callback reports show events to the
 * manager's callback as 103 (shown), 102 (failed to show) and 104 (dismissed).
 */
package adcallbacks;

import android.util.Log;

import adloader.AdLoader;
import ads.AdManager;
import ca.i_2;
import ma.FullScreenContentCallback;
import ma.InterstitialAdLoadCallback;
import ma.a_2;

/**
 * Kind 0: the document reader's interstitial load. A loaded ad is kept on the manager, with its
 * screen events passed on to the manager's callback; either way the fetch is over.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final AdManager adManager;

    public InterstitialLoadCallback(int kind, AdManager adManager) {
        this.kind = kind;
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(a_2 interstitialAd) {
        final AdManager manager = adManager;
        // The callback is attached before the ad is stored, so the manager hears every screen
        // event of this ad.
        interstitialAd.b(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal clears the stored ad and adLoaded, so this ad is not shown again. The
                // callback is told only after that state is cleared.
                manager.interstitialAd = null;
                manager.adLoaded = false;
                if (manager.callback != null) {
                    manager.callback.onAdEvent(104);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(i_2 adError) {
                // A failed show clears state the same way as a dismissal; only the event code
                // differs.
                manager.interstitialAd = null;
                manager.adLoaded = false;
                if (manager.callback != null) {
                    manager.callback.onAdEvent(102);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Showing leaves the ad stored; it is released only on dismissal or a failed show.
                if (manager.callback != null) {
                    manager.callback.onAdEvent(103);
                }
            }
        });
        manager.interstitialAd = new AdLoader(interstitialAd);
        manager.adLoaded = true;
        manager.fetching = false;
        Log.d("FFF==", "interstitial loaded");
    }

    @Override
    public void onAdFailedToLoad(i_2 loadAdError) {
        // A failed load also clears any ad stored earlier.
        adManager.interstitialAd = null;
        adManager.adLoaded = false;
        adManager.fetching = false;
        Log.d("FFF==", "interstitial failed to load: " + loadAdError);
    }
}
