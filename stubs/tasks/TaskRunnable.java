/*
 * Stand-in for Play services' Tasks.call runnable (kind 3): runs the callable and completes the
 * task with its result or exception.
 */
package tasks;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final PendingTask task;
    public final Callable callable;
    public final int kind;

    public TaskRunnable(PendingTask task, Callable callable, int kind) {
        this.task = task;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
