package app.clicksupport;

/** Receives taps on the rows of a RecyclerView that has an ItemClickSupport. */
public interface ItemClickCallback {

    /** The adapter position of the tapped row. */
    void onItemClicked(int position);
}
