// Stand-in for a piece of the Mobile Ads SDK (not served): the source of the signals an ad
// request sends. No signals can be collected here, so the future it gives has failed.
package c9;

import android.os.Bundle;

import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.qp0;

public class s0_2 {
    public jp0 f(Bundle extras) {
        return jp0.failed(qp0.SIGNALS, new IllegalStateException("No ads backend: no signals to collect."));
    }
}
