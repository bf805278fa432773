package app.common;

/**
 * Argument checks.
 */
public final class Converter {

    private Converter() {
    }

    /** Throws IllegalArgumentException with message unless valid. */
    public static void check(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
