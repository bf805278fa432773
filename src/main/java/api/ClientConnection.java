package api;

import java.util.HashMap;
import java.util.Map;

import clientapi.ApiClient;

/**
 * The connection of one API's client: the client, and the listeners registered on it by their key.
 */
public final class ClientConnection {
    public final ApiClient client;
    public final Map listeners = new HashMap();

    public ClientConnection(ApiClient client) {
        this.client = client;
    }
}
