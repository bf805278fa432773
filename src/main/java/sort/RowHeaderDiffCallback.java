/*
 * Gives DiffUtil the header lists from before and after a sort. It tests each position pair twice:
 * identity finds where a header moved, and equals decides whether its contents changed.
 */
package sort;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** The moves between the row headers before and after a sort. */
public final class RowHeaderDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public RowHeaderDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Reference identity, because a sort only reorders the same header objects; two equal but
        // distinct headers are not taken as one moved item.
        return oldItems.get(oldPosition) == newItems.get(newPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldItems.get(oldPosition);
        // Null-aware equals: two nulls match, and a null never matches a non-null.
        return oldItem == null ? newItems.get(newPosition) == null : oldItem.equals(newItems.get(newPosition));
    }
}
