package callbacks;

/**
 * Marks the screen that a list adapter reports its item clicks to.
 */
public interface ItemClickListener {
}
