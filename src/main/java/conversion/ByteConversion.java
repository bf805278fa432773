package conversion;

/**
 * Number to byte conversions.
 */
public final class ByteConversion {

    private ByteConversion() {
    }

    /** The value as `size` big-endian bytes, high bytes beyond a long being zero. */
    public static byte[] toBytesBigEndian(int size, long value) {
        byte[] out = new byte[size];
        for (int i = size - 1; i >= 0 && size - 1 - i < 8; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }
}
