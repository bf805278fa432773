package app.track;

import app.upstream.TimestampMapper;

/** Makes the timestamp mapper of a track. */
public interface TrackMapperFactory {
    TimestampMapper createDecoder(TrackConfig trackConfig, TrackOptions trackOptions);

    TimestampMapper createDefaultDecoder();
}
