/*
 * Stand-in for Play services' SignInOptions: how a client signs in; DEFAULT asks for nothing
 * extra.
 */
package signin;

public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig(false, false, null);

    public final boolean offlineAccessRequested;
    public final boolean idTokenRequested;
    public final String serverClientId;

    public SignInConfig(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }
}
