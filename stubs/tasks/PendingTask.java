/*
 * Stand-in for the Play services Tasks API (not served): a task whose result or failure is set
 * once; listeners added before or after that are told on their executor.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {

    /** Told the result when the task succeeds. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    /** Told the exception when the task fails. */
    public interface FailureListener {
        void onFailure(Exception exception);
    }

    /** Listeners waiting for the outcome; flushIfComplete tells and removes them. */
    public final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        flushIfComplete();
    }

    public final synchronized void setException(Exception failure) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        exception = failure;
        flushIfComplete();
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final PendingTask addListener(CompletionListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        flushIfComplete();
        return this;
    }

    public final PendingTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        return addListener(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
    }

    /** A completion listener that tells the failure listener, on the executor, when the task fails. */
    public static CompletionListener onFailure(Executor executor, FailureListener listener) {
        return task -> {
            if (task.isComplete() && !task.isSuccessful()) {
                executor.execute(() -> listener.onFailure(task.getException()));
            }
        };
    }

    /** Tells and removes every waiting listener once the task has ended. */
    public final void flushIfComplete() {
        List<CompletionListener> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : ready) {
            listener.onResult(this);
        }
    }
}
