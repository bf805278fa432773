package app.media.source;

/**
 * Tracks that carry the same content at different qualities, given by their bitrates in bits per
 * second.
 */
public final class TrackGroup {

    public final int[] bitrates;

    public TrackGroup(int... bitrates) {
        this.bitrates = bitrates;
    }
}
