package support;

/**
 * Reflection features that depend on the running Java version (Reflection.support).
 */
public final class ReflectionSupport {
}
