/*
 * Stand-in for the Mobile Ads SDK's wrapper that carries an AdListener to a loader; it tells the
 * listener, on the main thread, that the ad failed to load.
 */
package adclient;

import com.google.android.gms.ads.AdFailure;

import ads.AdListener;
import ads.LoadAdError;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    public void reportFailure() {
        AdFailure.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(AdFailure.CODE, AdFailure.MESSAGE, AdFailure.DOMAIN));
            }
        });
    }
}
