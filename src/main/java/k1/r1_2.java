package k1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView view holder: {@link #a} is the item view. */
public class r1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public r1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** The holder's position in the adapter, or RecyclerView.NO_POSITION. */
    public final int e() {
        return getAdapterPosition();
    }
}
