package app.main;

import android.content.Context;

import taskexecutor.TaskExecutor;

/**
 * Tracks whether storage is not low for work constraints.
 */
public final class StorageNotLowTracker {

    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
