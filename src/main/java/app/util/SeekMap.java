package app.util;

/**
 * Maps stream timestamps to media time.
 */
public interface SeekMap {
    /** The media time in microseconds of a 90 kHz stream clock value. */
    long getTimeUs(long streamTime);
}
