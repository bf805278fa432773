package app.docreader.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;

import java.util.Collections;

/**
 * Drag to reorder the page grid of OrganizePDFActivity: a dragged page moves its entry in the
 * activity's page list, so the saved PDF takes the new order. Pages are not swiped away.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final OrganizePDFActivity activity;

    public ItemTouchCallback(OrganizePDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || from >= activity.items.size() || to >= activity.items.size()) {
            return false;
        }
        // Moves the entry one step at a time, so the pages between keep their order.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(activity.items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(activity.items, i, i - 1);
            }
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // No swipe direction is enabled in getMovementFlags, so this is never reached.
    }
}
