/*
 * Stand-in for Play services' TaskCompletionSource: the task, and the calls that complete it.
 */
package tasks;

public final class CompletionSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
