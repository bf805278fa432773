/*
 * Stand-in for the Mobile Ads SDK's AdLoader.Builder for native ads: delegate takes the
 * listeners and options; build makes a loader that reports every load as failed.
 */
package ads;

import android.content.Context;

import adsinternal.AdLoaderDelegate;

public final class NativeAdLoaderBuilder {
    public final Context context;
    public final AdLoaderDelegate delegate;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        this.context = context;
        this.delegate = new AdLoaderDelegate(adUnitId);
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, delegate);
    }
}
