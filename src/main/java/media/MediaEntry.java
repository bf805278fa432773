package media;

/**
 * A media item; playback is null until the item has something to play.
 */
public final class MediaEntry {
    public final Playback playback;

    public MediaEntry(Playback playback) {
        this.playback = playback;
    }

    /**
     * How the item is played; drmSettings is null for clear content.
     */
    public static final class Playback {
        public final DrmSettings drmSettings;

        public Playback(DrmSettings drmSettings) {
            this.drmSettings = drmSettings;
        }
    }
}
