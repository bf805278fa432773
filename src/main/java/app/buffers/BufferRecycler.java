package app.buffers;

/**
 * Buffers that JSON readers hand back for reuse; slot 0 of byteBuffers holds the read buffer.
 */
public final class BufferRecycler {
    public final byte[][] byteBuffers = new byte[4][];
}
