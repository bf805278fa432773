/*
 * Immutable holder of one event message's scheme, value, duration in milliseconds, id and payload
 * bytes.
 */
package app.event;

/**
 * One event message of a media stream.
 */
public final class EventPacket {
    public final String scheme;
    public final String value;
    public final long durationMs;
    public final long id;
    /**
     * The array is stored as passed, so later writes to it by the caller show here.
     */
    public final byte[] data;

    public EventPacket(String scheme, String value, long durationMs, long id, byte[] data) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.data = data;
    }
}
