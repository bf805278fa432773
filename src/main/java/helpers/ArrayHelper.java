package helpers;

/**
 * String and status code helpers.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String value, String suffix) {
        return app.util.ArrayHelper.concat(builder, value, suffix);
    }

    /** Whether the status is the given code. */
    public static boolean matches(int code, int status) {
        return code == status;
    }
}
