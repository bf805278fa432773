package app.media.selection;

import app.media.source.TrackGroup;

/**
 * Common state of a selection: the group and the chosen track indices.
 */
public abstract class BaseSelection implements TrackSelection {

    public final TrackGroup group;
    public final int[] tracks;

    protected BaseSelection(TrackGroup group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
