package app.support;

/**
 * A token request that the auth service refused.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
