package a0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the lifecycle while an activity is being recreated: {@link #a} is the token of the
 * relaunch in progress, {@link #destroyed} is set once the old activity is gone.
 */
public final class i_2 implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object a;
    public boolean destroyed;

    public i_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity gone) {
        if (gone == this.activity) {
            this.destroyed = true;
        }
    }
}
