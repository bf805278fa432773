/*
 * Stand-in for the Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback: told when an app-open ad
 * loads or fails to. Here it always fails.
 */
package app.adcallbacks;

import app.aderrors.LoadAdError;

public abstract class AdLoadHandler {
    public abstract void onLoaded(Object appOpenAd);

    public abstract void onLoadFailed(LoadAdError error);
}
