/*
 * Stand-in for Play services' Task, as a finished result: its value, or the exception it failed
 * with, or cancelled.
 */
package tasks;

public class TaskResult {
    public final Object result;
    public final Exception exception;
    public final boolean canceled;

    public TaskResult(Object result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }
}
