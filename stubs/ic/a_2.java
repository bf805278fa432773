// Stand-in for pieces of the Mobile Ads SDK (not served) merged under this name: a provider the
// ad request graph shares and the step that starts a request stage from a signals future (every
// stage fails here, as no ad ever loads). It also hands out the default edge of a material shape
// (a plain EdgeTreatment), which the shape models use.
package ic;

import com.google.android.gms.internal.ads.ProviderNode;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.qp0;
import com.google.android.gms.internal.ads.rp0;
import com.google.android.material.shape.EdgeTreatment;

public final class a_2 {
    public static final ed1 e = new ProviderNode() {
    };

    private a_2() {
    }

    public static EdgeTreatment y() {
        return new EdgeTreatment();
    }

    /** The stage of a request that starts from input; the stand-in's factory fails every stage. */
    public static jp0 F0(Object input, qp0 stage, rp0 factory) {
        return factory.a(stage, input, null);
    }
}
