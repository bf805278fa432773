/*
 * Stand-in for Play services' Continuation: turns a finished task into the next result.
 */
package tasks;

public interface Completer {
    Object onComplete(TaskResult task);
}
