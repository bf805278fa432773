package callbacks;

/**
 * Marks an object that is called back when an action is taken.
 */
public interface ActionCallback {
}
