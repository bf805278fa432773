package support;

/**
 * Gives the object a decoder works with.
 */
public interface Provider {
    Object get();
}
