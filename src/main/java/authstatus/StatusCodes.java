package authstatus;

import app.utils.ValueMappers;

/**
 * The statuses a token request can end with (1 to 53): their error strings and names.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static int[] all() {
        return ValueMappers.googleErrorCodes();
    }

    /** The error string the service answers with; an unknown status throws. */
    public static String code(int status) {
        return ValueMappers.googleErrorKey(status);
    }

    public static String name(int status) {
        return ValueMappers.googleAuthErrorName(status);
    }
}
