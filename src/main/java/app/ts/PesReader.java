package app.ts;

/**
 * The payload reader of a packet id whose sections go to reader.
 */
public final class PesReader {
    public final SectionReader reader;

    public PesReader(SectionReader reader) {
        this.reader = reader;
    }
}
