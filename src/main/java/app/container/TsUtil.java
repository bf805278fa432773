package app.container;

/**
 * Helpers for MPEG streams.
 */
public final class TsUtil {

    private TsUtil() {
    }

    /** The four bytes at position as one big-endian start code, e.g. 00 00 01 BA gives 442. */
    public static int readStartCode(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16) | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
