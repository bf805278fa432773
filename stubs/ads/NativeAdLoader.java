/*
 * Stand-in for the Mobile Ads SDK's AdLoader for native ads: load ends in AdFailure, told to the
 * delegate's ad listener.
 */
package ads;

import android.content.Context;

import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderDelegate;

public final class NativeAdLoader {
    public final Context context;
    public final AdLoaderDelegate delegate;

    public NativeAdLoader(Context context, AdLoaderDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public void load(AdRequest request) {
        AdListenerWrapper listener = delegate.adListener;
        if (listener != null) {
            listener.reportFailure();
        }
    }
}
