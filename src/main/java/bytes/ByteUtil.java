package bytes;

/**
 * Big-endian writing of ints. As a base class, a callback told on each tick of a timer; the
 * constructor's argument is not kept.
 */
public abstract class ByteUtil {
    public ByteUtil(Object source) {
    }

    public abstract void onTimerTick();

    /** Writes value big-endian into data at offset to offset + 3. */
    public static void writeInt(int value, int offset, byte[] data) {
        data[offset] = (byte) (value >>> 24);
        data[offset + 1] = (byte) (value >>> 16);
        data[offset + 2] = (byte) (value >>> 8);
        data[offset + 3] = (byte) value;
    }
}
