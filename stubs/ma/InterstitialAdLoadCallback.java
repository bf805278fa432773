/*
 * Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback: told when an interstitial loads or
 * fails to. Here it always fails.
 */
package ma;

import ca.i_2;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(i_2 loadAdError) {
    }
}
