package app.main;

import android.content.Context;

import taskexecutor.TaskExecutor;

/**
 * Tracks whether the device is charging for work constraints.
 */
public final class BatteryChargingTracker {

    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
