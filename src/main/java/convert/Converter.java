package convert;

import util.Util;

/**
 * Value helpers of the Play services API client.
 */
public final class Converter {
    private Converter() {
    }

    /** Whether both are null or equal (the same test as util.Util). */
    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }
}
