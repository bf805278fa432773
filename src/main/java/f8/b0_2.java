package f8;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List and byte array helpers.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** An empty list with room for size elements. */
    public static List P0(int size) {
        return new ArrayList(size);
    }

    /** Whether the two arrays hold the same bytes (two nulls are equal). */
    public static boolean d(byte[] first, byte[] second) {
        return Arrays.equals(first, second);
    }

    /** A hash of the bytes; 0 for null. */
    public static int G(byte[] data) {
        return Arrays.hashCode(data);
    }

    /** A copy of the bytes, or null for null. */
    public static byte[] k(byte[] data) {
        return data == null ? null : data.clone();
    }
}
