package app.tasks;

/**
 * Bound on the number of workers that dispatched tasks may use.
 */
public final class DispatchPool {

    public final int maxSize;

    public DispatchPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
