// Stand-in for a piece of the Mobile Ads SDK (not served): a query-info request deferred to a
// background executor; it runs the query there, which reports its failure to the callback.
package menuhost;

import android.content.Context;

import adformats.AdFormat;
import adformats.AdRequestData;
import adquery.QueryCallback;

import com.google.android.gms.internal.ads.ym;

public final class DeferredTask implements Runnable {
    public final Context context;
    public final AdFormat format;
    public final AdRequestData request;
    public final QueryCallback callback;
    public final int kind;

    public DeferredTask(Context context, AdFormat format, AdRequestData request, QueryCallback callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new ym(0, context, format, request.data).j(callback);
    }
}
