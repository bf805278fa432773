package callbacks;

/**
 * A callback target of the multi-type adapter.
 */
public interface Callback {
}
