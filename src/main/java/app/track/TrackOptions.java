package app.track;

/** Extra settings of a track decoder; a null TrackOptions means none. */
public final class TrackOptions {
}
