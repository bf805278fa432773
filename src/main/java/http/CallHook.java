package http;

/**
 * Marks a hook an HTTP client's calls may be given; TypeAdapterFactoryHolder is one.
 */
public interface CallHook {
}
