package app.media.selection;

import app.media.source.TrackGroup;

/**
 * The tracks of a group that a selection may choose from, with the reason and data of the choice.
 */
public final class TrackDefinition {

    public final TrackGroup group;
    public final int[] tracks;
    public final int type;
    public final Object data;

    public TrackDefinition(TrackGroup group, int[] tracks, int type, Object data) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
        this.data = data;
    }
}
