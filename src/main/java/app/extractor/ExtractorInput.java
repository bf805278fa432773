package app.extractor;

/**
 * A stream being extracted, read at a position.
 */
public interface ExtractorInput {
    long getPosition();

    /** The stream length in bytes. */
    long getLength();

    /** Reads exactly length bytes into target at offset. */
    void readFully(int offset, int length, byte[] target);
}
