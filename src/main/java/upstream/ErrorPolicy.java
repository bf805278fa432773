package upstream;

/**
 * How loads retry after an error: minimumRetryCount is the least number of retries before an
 * error is reported.
 */
public final class ErrorPolicy {
    public final int minimumRetryCount;
    public final Object owner;

    public ErrorPolicy(int minimumRetryCount, Object owner) {
        this.minimumRetryCount = minimumRetryCount;
        this.owner = owner;
    }

    /** Least number of retries for a load of the given data type. */
    public int getMinimumLoadableRetryCount(int dataType) {
        return minimumRetryCount;
    }
}
