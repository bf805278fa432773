package common;

/**
 * A Google API client as its users see it; api.ClientManager is one.
 */
public interface Listener {
    void disconnect();
}
