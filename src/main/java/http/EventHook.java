package http;

/**
 * Marks a hook told of an HTTP client's events; TypeAdapterFactoryHolder is one.
 */
public interface EventHook {
}
