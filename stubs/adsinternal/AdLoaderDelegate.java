/*
 * Stand-in for the Mobile Ads SDK's remote native ad loader builder behind AdLoader.Builder.
 */
package adsinternal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ih_2;
import com.google.android.gms.internal.ads.pf_2;

/**
 * Each setter only stores its argument, never throwing RemoteException, where the SDK's builder
 * forwards it to the remote ad service.
 */
public final class AdLoaderDelegate {
    public final String adUnitId;
    public ih_2 nativeAdListener;
    public AdListenerWrapper adListener;
    public pf_2 nativeAdOptions;

    public AdLoaderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(ih_2 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(pf_2 options) throws RemoteException {
        this.nativeAdOptions = options;
    }
}
