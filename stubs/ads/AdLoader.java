/*
 * Stand-in for the Mobile Ads SDK's AdLoader (native ads): loadAd hands the request to the loader
 * it was built with.
 */
package ads;

import android.content.Context;

import adclient.AdLoaderService;

public final class AdLoader {
    public final Context context;
    public final AdLoaderService service;

    public AdLoader(Context context, AdLoaderService service) {
        this.context = context;
        this.service = service;
    }

    public void loadAd(AdRequest request) {
        service.loadAd(request);
    }
}
