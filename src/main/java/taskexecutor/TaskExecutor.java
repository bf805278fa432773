package taskexecutor;

/**
 * Runs background work for the constraint trackers.
 */
public interface TaskExecutor {
}
