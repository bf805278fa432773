package source;

/** Holds the source an image is decoded from. */
public final class SourceHolder {
    public final ByteSource source;

    public SourceHolder(ByteSource source) {
        this.source = source;
    }
}
