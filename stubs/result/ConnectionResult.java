// Stand-in for a piece of the Google Play services API client (not served): the outcome
// of a connection attempt to Play services.
package result;

public final class ConnectionResult {
    public static final int NETWORK_ERROR = 7;
    public static final int CANCELED = 13;

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
