package request;

/**
 * A load of a resource into a target.
 */
public interface Request {
    /** Stops the load and releases what it holds. */
    void clear();
}
