/*
 * Stand-in for the Mobile Ads SDK's wrapper that carries an AdListener (ca.b_2) to a loader; it
 * tells the listener, on the main thread, that the ad failed to load.
 */
package adsinternal;

import com.google.android.gms.ads.AdFailure;

import ca.b_2;
import ca.i_2;

public final class AdListenerWrapper {
    public final b_2 listener;

    public AdListenerWrapper(b_2 listener) {
        this.listener = listener;
    }

    public void reportFailure() {
        AdFailure.post(new Runnable() {
            @Override
            public void run() {
                listener.b(new i_2(AdFailure.CODE, AdFailure.MESSAGE, AdFailure.DOMAIN));
            }
        });
    }
}
