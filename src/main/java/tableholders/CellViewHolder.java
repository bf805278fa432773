package tableholders;

import android.view.View;

import k1.r1_2;

/**
 * The view holder of a table cell or header.
 */
public class CellViewHolder extends r1_2 {
    public CellViewHolder(View itemView) {
        super(itemView);
    }
}
