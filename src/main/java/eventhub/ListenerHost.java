package eventhub;

import events.Listener;

/**
 * Something a listener can be set on.
 */
public interface ListenerHost {
    void setListener(Listener listener);
}
