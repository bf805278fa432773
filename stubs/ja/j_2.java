/*
 * Stand-in for the Mobile Ads SDK's remote call that makes a native ad loader builder (obfuscated
 * ja.j_2; d runs it).
 */
package ja;

import android.content.Context;

import com.google.android.gms.internal.ads.gk;

public final class j_2 {
    public final Object factory;
    public final Context context;
    public final String adUnitId;
    public final gk adapterCreator;

    public j_2(Object factory, Context context, String adUnitId, gk adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return new e0_2(adUnitId);
    }
}
