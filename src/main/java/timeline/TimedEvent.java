package timeline;

/**
 * An event at a time in milliseconds; events sort by time.
 */
public final class TimedEvent {
    public long timestamp;
}
