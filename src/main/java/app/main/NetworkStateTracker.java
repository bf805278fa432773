package app.main;

import android.content.Context;

import taskexecutor.TaskExecutor;

/**
 * Tracks the state of the network connection for work constraints.
 */
public final class NetworkStateTracker {

    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
