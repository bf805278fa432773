/*
 * Stand-in for the Mobile Ads SDK's remote call that makes a native ad loader builder for an ad
 * unit (execute).
 */
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.gk;

public final class AdLoaderCall {
    public final Object factory;
    public final Context context;
    public final String adUnitId;
    public final gk adapterCreator;

    public AdLoaderCall(Object factory, Context context, String adUnitId, gk adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
