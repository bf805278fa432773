// Stand-in for a piece of the Google Play services API client (not served): the shared
// state of a client manager's connection: its clients, its current state and the lock and
// condition guarding them.
package api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ManagerState {
    public final Map clients = new HashMap();
    public final ClientManager owner;
    public final Lock lock;
    public final Condition condition;
    public final Context context;
    public final Object clientSettings;
    public final Object apiOptions;
    public final Object availability;
    public final Object clientBuilder;
    public ClientState state;
    public result.ConnectionResult lastResult;

    public ManagerState(ClientManager owner, Lock lock, Context context, Object clientSettings, Object apiOptions,
                        Object availability, Object clientBuilder) {
        this.owner = owner;
        this.lock = lock;
        this.condition = lock.newCondition();
        this.context = context;
        this.clientSettings = clientSettings;
        this.apiOptions = apiOptions;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
    }
}
