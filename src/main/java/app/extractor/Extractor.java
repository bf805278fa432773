package app.extractor;

import com.google.android.gms.internal.ads.f_2;

/**
 * Finds positions in a stream by timestamp.
 */
public interface Extractor {
    /** Searches input for timeUs; the result tells where to read next. */
    f_2 seekToTimeUs(ExtractorInput input, long timeUs);

    /** Called when a search is over. */
    void writeTrailer();
}
