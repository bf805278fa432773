package engine;

/**
 * A loaded image resource: its value, class and size in bytes, and how to release it.
 */
public interface Resource {
    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();
}
