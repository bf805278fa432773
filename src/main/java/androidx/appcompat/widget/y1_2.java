package androidx.appcompat.widget;

/**
 * A media segment index: segment offsets, counts and times for a period. Values are in
 * microseconds.
 */
public interface y1_2 {
    long getOffset(long position, long timeUs);

    long getCount();

    long getNoTimestampUs(long positionUs, long timeUs);

    long getTimestampUs(long realUs);

    long getBufferedUs(long mediaPeriodUs, long justLoadedChunk);

    int getRepeatCount(long realUs);

    long adjustPosition(long mediaPeriodUs, long justLoadedChunk);
}
