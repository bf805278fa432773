/*
 * Stand-in for the Mobile Ads SDK's native ad loader builder. The loader it builds reports every
 * load as failed to the ad listener.
 */
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ih_2;

public final class AdLoaderBuilder {
    public final String adUnitId;
    public ih_2 nativeAdListener;
    public AdListenerWrapper adListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(ih_2 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderService build() throws RemoteException {
        final AdListenerWrapper listener = adListener;
        return new AdLoaderService() {
            @Override
            public void loadAd(ca.e_2 request) {
                if (listener != null) {
                    listener.reportFailure();
                }
            }
        };
    }
}
