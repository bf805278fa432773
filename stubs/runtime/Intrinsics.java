/*
 * Stand-in for a piece of the Mobile Ads SDK (not served): the ad request graph's provider of its
 * HTTP client. It provides nothing, like the other stand-in providers.
 */
package runtime;

import com.google.android.gms.internal.ads.ProviderNode;
import com.google.android.gms.internal.ads.ed1;

public final class Intrinsics {
    public static final ed1 httpFactory = new ProviderNode() {
    };

    private Intrinsics() {
    }
}
