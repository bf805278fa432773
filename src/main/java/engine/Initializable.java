package engine;

/**
 * A resource that prepares itself before it is first drawn.
 */
public interface Initializable {
    void prepareForDraw();
}
