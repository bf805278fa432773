package app.reflect;

/**
 * Creates a new instance of one type.
 */
public interface ObjectFactory {
    Object create();
}
