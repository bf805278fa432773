// Stand-in for a piece of the Mobile Ads SDK (not served): the collector of
// the signals an ad request would carry, over the given signal sources. The stand-in SDK sends no
// ad request, so nothing is ever collected.
package signals;

import android.content.Context;

import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.v90;

import java.util.Set;

public final class SignalCollector {
    public final Context context;
    public final ir executor;
    public final Set sources;
    public final hq0 settings;
    public final v90 reporter;

    public SignalCollector(Context context, ir executor, Set sources, hq0 settings, v90 reporter) {
        this.context = context;
        this.executor = executor;
        this.sources = sources;
        this.settings = settings;
        this.reporter = reporter;
    }
}
