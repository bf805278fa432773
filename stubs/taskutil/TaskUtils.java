/*
 * Stand-in for Play services' Tasks.forException, as a finished result.
 */
package taskutil;

import tasks.TaskResult;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskResult forException(Exception exception) {
        return new TaskResult(null, exception, false);
    }
}
