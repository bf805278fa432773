/*
 * Registers itself for the activity lifecycle callbacks of the whole application and asks for an
 * ad when it is built and each time an activity starts. When an activity resumes while an ad is
 * held, the ad is shown on that activity. appOpenAd is the shared state: this class only ever
 * clears it and never stores a loaded ad itself, so a load is skipped while one is held and a held
 * ad is used once. currentActivity follows the started or resumed activity and is dropped when
 * that same activity is destroyed.
 */
package com.pellezo.docxreader.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.da_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.shim.AdRequestBuilder;
import app.util.AppOpenLoadListener;
import ca.e_2;

/**
 * The app-open ad: asked for when the app starts and each time an activity starts with none
 * ready; shown when an activity resumes while one is ready.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public da_2 appOpenAd;
    public Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registered before the first fetch, so no start or resume that follows is missed.
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        if (appOpenAd != null) {
            return;
        }
        // Nothing here stores the result; the listener is given this manager instead.
        da_2.a(application, application.getString(R.string.admob_app_open_id), new e_2(new AdRequestBuilder(18)), 1,
                new AppOpenLoadListener(this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        fetchAd();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        if (appOpenAd != null) {
            Log.d("AppOpenManager", "showing app open ad");
            da_2 ad = appOpenAd;
            // The field is cleared before the show, so a second resume cannot show the same ad
            // again and the next start can ask for a new one.
            appOpenAd = null;
            ad.c(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity, so destroying an older activity does not clear a newer one that
        // has already started.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
