package authservice;

/**
 * The Play services version that the token calls are written for.
 */
public final class AuthVersion {
    public static final int VERSION = 12451000;

    private AuthVersion() {
    }
}
