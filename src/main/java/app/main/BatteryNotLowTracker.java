package app.main;

import android.content.Context;

import taskexecutor.TaskExecutor;

/**
 * Tracks whether the battery is not low for work constraints.
 */
public final class BatteryNotLowTracker {

    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
