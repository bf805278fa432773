/*
 * Reads unsigned big-endian values from a byte array while one shared position moves forward past
 * each byte read.
 */
package app.bytes;

/**
 * Reads big-endian values from a byte array, moving a position forward.
 */
public final class ByteReader {

    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skip(int bytes) {
        position += bytes;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        // For example, bytes 12 34 56 78 give 0x12345678, and a first byte of 0x80 or more gives a
        // negative int.
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
