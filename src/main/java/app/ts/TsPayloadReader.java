package app.ts;

import app.extractor.ExtractorOutput;
import app.util.ParsableByteArray;
import app.util.SeekMap;

/**
 * Reads the payloads of one stream of a transport stream.
 */
public interface TsPayloadReader {
    void init(SeekMap seekMap, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray data);
}
