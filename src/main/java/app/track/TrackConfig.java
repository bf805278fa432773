package app.track;

/** How a track's timestamps are placed: the offset added to each of them. */
public final class TrackConfig {
    public static final TrackConfig DEFAULT = new TrackConfig(0L);

    public final long offset;

    public TrackConfig(long offset) {
        this.offset = offset;
    }
}
