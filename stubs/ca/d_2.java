/*
 * Stand-in for the Mobile Ads SDK's AdLoader (obfuscated ca.d_2): a hands the request to the
 * loader it was built with.
 */
package ca;

import android.content.Context;

import ja.AdLoaderCore;

public final class d_2 {
    public final Context context;
    public final AdLoaderCore loader;

    public d_2(Context context, AdLoaderCore loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.load(request);
    }
}
