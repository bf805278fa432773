package runtime;

/**
 * Result of a finished task that a review or similar flow is started from.
 */
public final class TaskResult {
}
