/*
 * Stand-in for the Play services Tasks API (not served): the listener told when a task ends,
 * whether it succeeded or failed.
 */
package tasks;

public interface CompletionListener {
    void onResult(PendingTask task);
}
