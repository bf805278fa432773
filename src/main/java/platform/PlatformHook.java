package platform;

/**
 * Marks a hook of the platform the HTTP client runs on; TypeAdapterFactoryHolder is one.
 */
public interface PlatformHook {
}
