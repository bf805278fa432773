package app.picture;

import com.google.android.gms.internal.ads.gm;

/**
 * Told when a native ad has loaded, to show it.
 */
public interface ImageCallback {
    void showNativeAd(gm nativeAd);
}
