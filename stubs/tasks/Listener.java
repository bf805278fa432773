/*
 * Stand-in for Play services' OnSuccessListener, as the sign-in path names it: onSignedIn is told
 * the result of a task that succeeded.
 */
package tasks;

public interface Listener extends PendingTask.SuccessListener {
    void onSignedIn(Object result);

    @Override
    default void onSuccess(Object result) {
        onSignedIn(result);
    }
}
