package listeners;

import events.Listener;

/**
 * Passes the listener set on it on to what it wraps.
 */
public interface ListenerTarget {
    void setListener(Listener listener);
}
