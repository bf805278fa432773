package source;

import app.media.source.TrackGroup;

/**
 * The track groups of a media period.
 */
public final class TrackGroupArray {

    public final int length;
    public final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }
}
