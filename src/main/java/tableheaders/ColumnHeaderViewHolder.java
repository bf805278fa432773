package tableheaders;

import android.view.View;

import tableholders.CellViewHolder;

/**
 * The view holder of a column header.
 */
public class ColumnHeaderViewHolder extends CellViewHolder {
    public ColumnHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
