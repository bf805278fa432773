package work;

/** Outcome of one run of a worker. */
public enum WorkResult {
    SUCCESS, FAILURE, RETRY
}
