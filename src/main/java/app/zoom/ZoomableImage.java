package app.zoom;

/**
 * A picture source that may follow zooming.
 */
public interface ZoomableImage {
    boolean isZoom();
}
