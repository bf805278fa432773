/*
 * Generates sequential track ids and their format ids; generateNewId must run before the ids are
 * read, which ensureInitialized checks.
 */
package app.ts;

/**
 * Hands out track ids firstTrackId, firstTrackId + step, ... with a format id "prefix/trackId".
 */
public final class TrackIdGenerator {
    public int trackId = -1;
    public String formatId;
    private final String prefix;
    private final int firstTrackId;
    private final int step;

    public TrackIdGenerator(String prefix, int firstTrackId, int step) {
        this.prefix = prefix;
        this.firstTrackId = firstTrackId;
        this.step = step;
    }

    public void generateNewId() {
        // The value -1 marks that no id has been made yet: with firstTrackId 2 and step 8, calls
        // give 2, 10 and 18, and the format ids "prefix/2", "prefix/10" and so on.
        trackId = trackId == -1 ? firstTrackId : trackId + step;
        formatId = prefix + "/" + trackId;
    }

    public void ensureInitialized() {
        if (trackId == -1) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
