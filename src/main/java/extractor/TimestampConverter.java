package extractor;

/**
 * Maps a time in microseconds to a position value of a stream.
 */
public interface TimestampConverter {

    long computeTimestamp(long timeUs);
}
