package recycler;

import android.view.View;

import k1.r1_2;

/** The view holder the app's adapters create. */
public class RecyclerViewHolder extends r1_2 {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
