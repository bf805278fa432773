package app.image.target;

/**
 * Told a target's size once it is known.
 */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
