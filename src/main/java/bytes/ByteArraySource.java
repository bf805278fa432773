package bytes;

/**
 * Bytes held in memory, read as a source.
 */
public final class ByteArraySource {
    public final byte[] data;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }
}
