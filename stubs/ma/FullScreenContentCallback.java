/*
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback: events of a shown interstitial.
 */
package ma;

import ca.i_2;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(i_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
