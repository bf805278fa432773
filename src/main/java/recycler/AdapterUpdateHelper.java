package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter that list updates are passed on to.
 */
public final class AdapterUpdateHelper {
    public final RecyclerView.Adapter adapter;

    public AdapterUpdateHelper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
