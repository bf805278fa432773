package http;

/**
 * Marks a hook of an HTTP client's network access; TypeAdapterFactoryHolder is one.
 */
public interface NetworkHook {
}
