// Stand-in for a piece of the Google Play services API client (not served): the
// connecting state of a client manager. Play services are not available here, so connecting fails
// at once, like an offline device, and the manager goes back to its disconnected state.
package api;

import android.content.Context;
import android.os.Bundle;

import app.reflect.ResponseWriter;

import clientapi.ApiKeyInfo;

import java.util.concurrent.locks.Lock;

import result.ConnectionResult;

public final class ConnectingState implements ClientState {
    public final ManagerState manager;
    public final Object clientSettings;
    public final Object apiOptions;
    public final Object availability;
    public final Object clientBuilder;
    public final Lock lock;
    public final Context context;

    public ConnectingState(ManagerState manager, Object clientSettings, Object apiOptions, Object availability,
                           Object clientBuilder, Lock lock, Context context) {
        this.manager = manager;
        this.clientSettings = clientSettings;
        this.apiOptions = apiOptions;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public void begin() {
        onConnectionFailed(new ConnectionResult(ConnectionResult.NETWORK_ERROR), null, false);
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Keeps the result and returns the manager to its disconnected state; waiters are woken. The
     * caller holds the manager's lock.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result, ApiKeyInfo api, boolean optional) {
        manager.lastResult = result;
        manager.state = new ResponseWriter(manager);
        manager.state.begin();
        manager.condition.signalAll();
    }

    @Override
    public ApiCall execute(ApiCall call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public boolean disconnect() {
        lock.lock();
        try {
            onConnectionFailed(new ConnectionResult(ConnectionResult.CANCELED), null, false);
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public void startConnecting() {
    }
}
