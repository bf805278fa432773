/*
 * Stand-in for the Mobile Ads SDK's AdListener, as the home and folder list ads use it. Here only
 * failures happen.
 */
package app.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
