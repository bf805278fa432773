package tablecells;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k1.r1_2;

/**
 * A list of table cells; its holders are the app's view holders.
 */
public class CellRecyclerView extends RecyclerView {
    public CellRecyclerView(Context context) {
        super(context);
    }

    @Override
    public r1_2 getChildViewHolder(View child) {
        return (r1_2) super.getChildViewHolder(child);
    }
}
