package codec;

/**
 * Scores an item; higher is better, -1 means the score could not be worked out.
 */
public interface ItemTouchCallback {

    int handleResult(Object item);
}
