/*
 * Stand-in for the Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener. The stand-in SDK loads no
 * native ad, so it is never called.
 */
package ads;

import com.google.android.gms.internal.ads.gm;

public interface NativeAdListener {
    void onNativeAdLoaded(gm nativeAd);
}
