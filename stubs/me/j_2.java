// Stand-in for a piece of the Mobile Ads SDK (not served): a provider the signals step of an ad
// request shares.
package me;

import com.google.android.gms.internal.ads.ProviderNode;
import com.google.android.gms.internal.ads.ed1;

public final class j_2 {
    public static final ed1 s = new ProviderNode() {
    };

    private j_2() {
    }
}
