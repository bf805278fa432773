package arrays;

/**
 * Byte array copying.
 */
public final class ByteCopy {
    private ByteCopy() {
    }

    /** A copy of the array, or null for null (as ByteArrays.cloneBytes). */
    public static byte[] copyOf(byte[] data) {
        return ByteArrays.cloneBytes(data);
    }
}
