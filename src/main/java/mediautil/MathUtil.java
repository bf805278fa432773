package mediautil;

/**
 * Small numeric helpers.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /** The value, moved into [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
