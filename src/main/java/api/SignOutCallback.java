/*
 * Handles the Status result of a sign-out. It clears the stored default sign-in account, along
 * with two keys derived from its value, from SettingsStore. It then reconnects the ClientManager
 * when the status succeeded and the manager is connected, passes the status to the ResultHolder,
 * and disconnects the listener client if asked to.
 */
package api;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import common.Listener;
import common.Result;
import common.ResultCallback;
import storage.SettingsStore;

public final class SignOutCallback implements ResultCallback {

    public final ResultHolder resultHolder;

    public final ClientManager clientManager;

    public final boolean disconnectAfter;

    public final Listener client;

    public SignOutCallback(Listener client, ResultHolder holder, ClientManager session, boolean disconnect) {
        this.clientManager = session;
        this.resultHolder = holder;
        this.disconnectAfter = disconnect;
        this.client = client;
    }

    public final void onResult(Result result) {
        Status status = (Status) result;
        ClientManager session = this.clientManager;
        Context context = session.context;
        SettingsStore instance = SettingsStore.getInstance(context);
        String oauthClientId = instance.getValue("defaultGoogleSignInAccount");
        instance.remove("defaultGoogleSignInAccount");
        // The stored value is read before it is removed so the two keys built from it can be
        // removed too. A null or empty value skips those removals.
        if (!TextUtils.isEmpty(oauthClientId)) {
            instance.remove(SettingsStore.buildKey("googleSignInAccount", oauthClientId));
            instance.remove(SettingsStore.buildKey("googleSignInOptions", oauthClientId));
        }
        // A status code of zero or below means success
        boolean succeeded = status.b <= 0;
        ConnectionState connection = session.connectionState;
        // Reconnecting happens only when the manager already holds a connected state, and
        // disconnect runs before connect.
        if (succeeded && connection != null && connection.isConnected()) {
            session.disconnect();
            session.connect();
        }
        this.resultHolder.setResult(status);
        if (this.disconnectAfter) {
            this.client.disconnect();
        }
    }
}
