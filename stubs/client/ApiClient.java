/*
 * Stand-in for Play services' API client (the connected client a remote call runs on). Play
 * services is not available here, so no client connects and no call reaches one.
 */
package client;

public interface ApiClient {
}
