package app.extractor;

/**
 * Receives the tracks an extractor finds.
 */
public interface ExtractorOutput {
    /** The output for track id of the given track type. */
    TrackOutput track(int id, int type);
}
