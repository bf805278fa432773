// Stand-in for a piece of the Mobile Ads SDK (not served): shared pieces of
// the ad request graph: the provider of the Play services signals task (it yields no signals
// here) and a dependency every request shares.
package appcontext;

import com.google.android.gms.internal.ads.ProviderNode;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.k90;

public final class AppContextHolder {
    public static final ed1 gmsSignalsFactory = new ProviderNode() {
    };
    public static final k90 sharedDependency = new k90();

    private AppContextHolder() {
    }
}
