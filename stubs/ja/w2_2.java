/*
 * Stand-in for the Mobile Ads SDK's wrapper that carries an AdListener to a loader (obfuscated
 * ja.w2_2); it tells the listener, on the main thread, that the ad failed to load.
 */
package ja;

import com.google.android.gms.ads.AdFailure;

import app.ads.AdListener;
import app.ads.LoadAdError;

public final class w2_2 {
    public final AdListener listener;

    public w2_2(AdListener listener) {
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
