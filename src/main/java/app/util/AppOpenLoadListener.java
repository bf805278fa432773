/*
 * Handles the outcome of loading an app-open ad for one AppOpenManager.
 */
package app.util;

import android.util.Log;

import app.aderrors.LoadAdError;
import app.adcallbacks.AdLoadHandler;

import com.pellezo.docxreader.utils.AppOpenManager;
import com.google.android.gms.internal.ads.da_2;

public final class AppOpenLoadListener extends AdLoadHandler {


    public final AppOpenManager manager;

    public AppOpenLoadListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLoaded(Object o) {
        // The loaded object is cast to the ad type and stored on the manager; an object of another
        // type throws ClassCastException.
        da_2 appOpenAd = (da_2) o;
        manager.appOpenAd = appOpenAd;
    }

    @Override
    public final void onLoadFailed(LoadAdError e) {
        Log.d("AppOpenManager", "error in loading");

    }
}
