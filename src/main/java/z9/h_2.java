package z9;

/**
 * An event that a listener set sends to each of its listeners: {@link #a} calls one listener.
 */
public interface h_2 {
    void a(Object listener);
}
