package app.util;

import java.util.Arrays;

/**
 * A byte array read from position up to limit, big-endian.
 */
public final class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Empties the array to limit bytes (reallocated when too small), position 0. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    /** Adds length bytes of bytes after limit. */
    public void append(int length, byte[] bytes) {
        if (data.length < limit + length) {
            data = Arrays.copyOf(data, limit + length);
        }
        System.arraycopy(bytes, 0, data, limit, length);
        limit += length;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Copies length bytes into buffer at offset. */
    public void readBytes(int offset, int length, byte[] buffer) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
