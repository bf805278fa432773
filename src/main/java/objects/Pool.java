package objects;

/**
 * A pool of reusable objects.
 */
public interface Pool {
    Object acquire();

    boolean release(Object instance);
}
