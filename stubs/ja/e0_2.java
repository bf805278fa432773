/*
 * Stand-in for the Mobile Ads SDK's native ad loader builder (obfuscated ja.e0_2): M0 sets the
 * native ad listener, m2 the ad listener, a builds. The loader it builds reports every load as
 * failed to the ad listener.
 */
package ja;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ih_2;

public final class e0_2 {
    public final String adUnitId;
    public ih_2 nativeAdListener;
    public w2_2 adListener;

    public e0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void M0(ih_2 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void m2(w2_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderCore a() throws RemoteException {
        final w2_2 listener = adListener;
        return new AdLoaderCore() {
            @Override
            public void load(ca.e_2 request) {
                if (listener != null) {
                    listener.reportFailure();
                }
            }
        };
    }
}
