package androidx.appcompat.widget;

import android.app.Application;

import a0.i_2;

/**
 * Posted steps of an activity relaunch: kind 2 records the relaunch token on the watcher
 * (first = watcher, second = token), kind 3 unregisters the watcher (first = application).
 */
public final class j_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            ((i_2) this.first).a = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((i_2) this.second);
        }
    }
}
