package app.media.selection;

/**
 * The tracks chosen from one track group.
 */
public interface TrackSelection {
}
