package app.recycler;

/**
 * Base of a callback for the items of a list screen; a subclass keeps the screen it serves.
 */
public class ItemCallback {
}
