package timeline;

/**
 * An entry in a timeline slot; entries sort by their slot's index.
 */
public final class TimelineEntry {
    public TimelineSlot slot;
}
