package events;

/**
 * Receives the events of a host it is set on.
 */
public interface Listener {
}
