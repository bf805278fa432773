// Stand-in for a piece of the Google Play services API client (not served): the
// connection of a client manager to Play services.
package api;

public interface ConnectionState {
    boolean isConnected();
}
