/*
 * Maps a timestamp by adding config.offset; for example, offset 500 turns 1000 into 1500, and
 * DEFAULT leaves it unchanged.
 */
package app.track;

import app.upstream.TimestampMapper;

/** Places a track's timestamps by its config's offset. */
public final class TrackMapper implements TimestampMapper {
    public final TrackConfig config;
    public final TrackOptions options;

    public TrackMapper(TrackConfig config, TrackOptions options) {
        this.config = config;
        this.options = options;
    }

    @Override
    public long scaleTimestamp(long timestamp) {
        return timestamp + config.offset;
    }
}
