// Stand-in for a piece of the Google Play services API client (not served): the state
// a client manager is in (disconnected, connecting, ...). Play services are not available here.
package api;

import android.os.Bundle;

import clientapi.ApiKeyInfo;

import result.ConnectionResult;

public interface ClientState {
    void begin();

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, ApiKeyInfo api, boolean optional);

    ApiCall execute(ApiCall call);

    boolean disconnect();

    void startConnecting();
}
