package xmssutil;

/**
 * Byte helpers of the XMSS code.
 */
public final class XmssUtil {

    private XmssUtil() {
    }

    /** A copy of the array, or null for null. */
    public static byte[] cloneArray(byte[] in) {
        if (in == null) {
            return null;
        }
        byte[] out = new byte[in.length];
        System.arraycopy(in, 0, out, 0, in.length);
        return out;
    }

    /** Copies of every row of the array. */
    public static byte[][] cloneArray(byte[][] in) {
        byte[][] out = new byte[in.length][];
        for (int i = 0; i < in.length; i++) {
            out[i] = cloneArray(in[i]);
        }
        return out;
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
