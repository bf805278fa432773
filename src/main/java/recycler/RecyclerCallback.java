package recycler;

/**
 * A receiver of list updates that passes them on to a RecyclerView.
 */
public interface RecyclerCallback {
}
