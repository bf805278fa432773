/*
 * A selection of exactly one track index, wrapped as a one-element array for BaseSelection, with a
 * reason code and extra data kept alongside.
 */
package app.media.selection;

import app.media.source.TrackGroup;

/**
 * Selection of one single track.
 */
public final class FixedSelection extends BaseSelection {

    public final int reason;
    public final Object data;

    public FixedSelection(TrackGroup group, int track, int reason, Object data) {
        super(group, new int[]{track});
        this.reason = reason;
        this.data = data;
    }
}
