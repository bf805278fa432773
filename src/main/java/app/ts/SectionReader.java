package app.ts;

/**
 * Reads the program map section carried on packet id pid for its manager.
 */
public final class SectionReader {
    public final TsPayloadManager manager;
    public final int pid;

    public SectionReader(TsPayloadManager manager, int pid) {
        this.manager = manager;
        this.pid = pid;
    }
}
