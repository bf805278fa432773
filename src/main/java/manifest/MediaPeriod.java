package manifest;

/** One period of a media manifest. */
public class MediaPeriod {
    public final long startUs;

    public MediaPeriod(long startUs) {
        this.startUs = startUs;
    }
}
