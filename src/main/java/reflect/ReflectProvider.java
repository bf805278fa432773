package reflect;

/** Makes a new empty instance for a reflected type. */
public interface ReflectProvider {
    Object createEnumSet();
}
