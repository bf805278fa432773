package app.upstream;

/** Maps a media timestamp onto the player's timeline. */
public interface TimestampMapper {
    long scaleTimestamp(long timestamp);
}
