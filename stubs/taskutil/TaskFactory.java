/*
 * Stand-in for Play services' Tasks.forException: a task already failed.
 */
package taskutil;

import tasks.PendingTask;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
