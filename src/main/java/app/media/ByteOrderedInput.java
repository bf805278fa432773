/*
 * Reads primitive values from a wrapped InputStream through a DataInputStream, decoding multi-byte
 * integers in a per-instance byte order that is big-endian by default and can be changed through
 * the public byteOrder field. The read methods and skipFully add to position, so callers can tell
 * how far into the stream they are. readShort, readUnsignedShort, readInt and readLong assemble
 * values from single bytes in the current order, and readFloat and readDouble build on readInt and
 * readLong. mark, reset and skipBytes throw UnsupportedOperationException, and readLine only logs
 * and returns null.
 */
package app.media;

import android.util.Log;

import com.google.android.gms.internal.ads.yo0;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedInput extends InputStream implements DataInput {
    /**
     * Readers compare byteOrder against these by reference, which works because ByteOrder has
     * exactly these two instances.
     */
    public final static ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN, BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;
    public final DataInputStream stream;

    /**
     * Scratch buffer of 8192 bytes, created the first time skipFully needs it and then kept for
     * later skips.
     */
    public byte[] skipBuffer;
    /**
     * Count of bytes consumed through this wrapper, advanced by the read methods and by skipFully.
     */
    public int position;
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ByteOrderedInput(InputStream input) {
        this(input, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedInput(InputStream in, ByteOrder defaultOrder) {
        stream = new DataInputStream(in);
        stream.mark(0);
        position = 0;
        byteOrder = defaultOrder;
    }

    /**
     * Consumes exactly len bytes, first with skip and, when skip makes no progress, by reading
     * into skipBuffer in chunks of at most 8192. For example, len 10000 with skip returning 0
     * reads 8192 and then 1808 bytes; a len of zero or less does nothing.
     */
    public final void skipFully(int len) throws IOException {
        int i, bytesSkipped = 0;
        while (bytesSkipped < len) {
            i = (int) stream.skip(len - bytesSkipped);
            if (i <= 0) {
                if (skipBuffer == null)
                    skipBuffer = new byte[8192];
                i = len - bytesSkipped;
                int bytesToSkip = Math.min(8192, i);
                if ((i = stream.read(skipBuffer, 0, bytesToSkip)) == -1) {
                    throw new EOFException(yo0.l("Reached EOF while skipping ", len, " bytes."));
                }
            }
            bytesSkipped += i;
        }
        // position is updated only after the loop ends, so an EOFException leaves it unchanged.
        position += bytesSkipped;
    }

    @Override
    public final int available() throws IOException {
        return stream.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        ++position;
        return stream.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int result = stream.read(buffer, offset, length);
        position += result;
        return result;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++position;
        return stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++position;
        // Reads the raw value so that end of stream, -1, becomes an EOFException instead of being
        // cast to a byte.
        int result = stream.read();
        if (result < 0)
            throw new EOFException();
        return (byte) result;
    }

    @Override
    public final char readChar() throws IOException {
        // readChar, readUTF, readBoolean and readUnsignedByte delegate to DataInputStream, so
        // readChar and readUTF read big-endian whatever byteOrder says.
        position += 2;
        return stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Going through readLong makes the double follow byteOrder as well.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        position += buffer.length;
        stream.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        position += length;
        stream.readFully(buffer, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        position += 4;
        final InputStream stream = this.stream;
        int b1 = stream.read(), b2 = stream.read(), b3 = stream.read(), b4 = stream.read();
        // A byte read at end of stream is -1, which has the sign bit set, so the OR is negative if
        // any of the four reads failed; all four bytes are read before this check.
        if ((b1 | b2 | b3 | b4) < 0) {
            throw new EOFException();
        }
        // For bytes 01 02 03 04, little-endian gives 0x04030201 and big-endian gives 0x01020304.
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (b4 << 24) + (b3 << 16) + (b2 << 8) + b1;
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
        } else {
            // Only a null byteOrder can reach this branch.
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        position += 8;
        final InputStream stream = this.stream;
        int b1 = stream.read(), b2 = stream.read(), b3 = stream.read(), b4 = stream.read(), b5 = stream.read(), b6 = stream.read(), b7 = stream.read(), b8 = stream.read();
        if ((b1 | b2 | b3 | b4 | b5 | b6 | b7 | b8) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // Each byte is widened to long before shifting, because an int shift by 32 or more
            // uses only the low five bits of the count.
            return ((long) b8 << 56) + ((long) b7 << 48) + ((long) b6 << 40) + ((long) b5 << 32) + ((long) b4 << 24) + ((long) b3 << 16)
                    + ((long) b2 << 8) + b1;
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return ((long) b1 << 56) + ((long) b2 << 48) + ((long) b3 << 40) + ((long) b4 << 32) + ((long) b5 << 24) + ((long) b6 << 16)
                    + ((long) b7 << 8) + b8;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final short readShort() throws IOException {
        position += 2;
        final InputStream stream = this.stream;
        int b1 = stream.read(), b2 = stream.read();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // The short cast keeps the low 16 bits, so bytes FF FF give -1 here but 65535 from
            // readUnsignedShort.
            return (short) ((b2 << 8) + b1);
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return (short) ((b1 << 8) + b2);
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++position;
        return stream.readUnsignedByte();
    }

    @Override
    public final String readUTF() throws IOException {
        position += 2;
        return stream.readUTF();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        final InputStream stream = this.stream;
        int b1 = stream.read(), b2 = stream.read();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (b2 << 8) + b1;
        } else if (byteOrder == BIG_ENDIAN_ORDER) {
            return (b1 << 8) + b2;
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int length) {
        // skipFully is the supported way to skip.
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
