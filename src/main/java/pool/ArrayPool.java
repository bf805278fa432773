package pool;

/**
 * A pool of byte and int arrays for reuse.
 */
public interface ArrayPool {
    void put(Object array);
}
