package timeline;

/**
 * A place on a timeline, by index.
 */
public final class TimelineSlot {
    public int index;
}
