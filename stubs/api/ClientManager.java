// Stand-in for a piece of the Google Play services API client (not served): a Google
// API client. connectionState stays null here (Play services are not available), so it is never
// connected.
package api;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import common.Listener;

public final class ClientManager implements Listener {
    public ConnectionState connectionState;
    // The scopes the signed-in account granted.
    public Set scopes = Collections.emptySet();
    // Guards the connection state and resuming.
    public final Lock lock = new ReentrantLock();
    public Context context;
    // Whether the client waits to connect again (to resume); resume() does so.
    public boolean resuming;

    // Stops waiting to resume; true if the client was waiting.
    public boolean stopResuming() {
        if (!resuming) {
            return false;
        }
        resuming = false;
        return true;
    }

    public void resume() {
        connect();
    }

    // Play services are not available here, so no connection starts.
    public void connect() {
    }

    @Override
    public void disconnect() {
        connectionState = null;
    }
}
