package app.context;

/**
 * Marks an object that serves as the key of one element of a context.
 */
public interface ContextKey {
}
