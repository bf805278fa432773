package app.extractor;

/**
 * Reads a byte array bit by bit, most significant bit first.
 */
public final class ParsableBitArray {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;

    /** Reads all of data; the last two arguments are the default-argument form. */
    public ParsableBitArray(byte[] data, int defaults, Object marker) {
        this.data = data;
    }

    /** Moves to bit position (counted from the first bit of data). */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public void skipBits(int count) {
        setPosition(byteOffset * 8 + bitOffset + count);
    }

    /** The next count bits (at most 32) as an unsigned value. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }
}
