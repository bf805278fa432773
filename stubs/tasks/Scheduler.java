/*
 * Stand-in for Play services' task executors (play-services-tasks is not served): where a task
 * listener runs.
 */
package tasks;

import java.util.concurrent.Executor;

public interface Scheduler extends Executor {
}
