/*
 * Stand-in for Play services' TaskExecutors: MAIN_THREAD runs listeners on the main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    public static final Scheduler MAIN_THREAD = new Scheduler() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
