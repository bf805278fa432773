package recycler;

/**
 * Told of the insertions, removals, moves and changes in a list (RecyclerView's ListUpdateCallback).
 */
public interface ListUpdateCallback extends androidx.recyclerview.widget.ListUpdateCallback {
}
