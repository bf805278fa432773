/*
 * Stand-in for Play services' map from a sign-in client's implementation (1 to 4) to the sign-in
 * intent variant: 1 fallback, 2 standard, 3 and 4 none.
 */
package auth;

public final class SignInModeMap {
    public static final int[] MODES = {1, 2, 3, 4};

    private SignInModeMap() {
    }
}
