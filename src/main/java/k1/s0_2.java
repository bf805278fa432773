package k1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter written with short names: {@link #a} item count, {@link #c} view type,
 * {@link #e} bind, {@link #f} create, {@link #d} data changed.
 */
public abstract class s0_2 extends RecyclerView.Adapter<r1_2> {

    public abstract int a();

    /** The view type of the item; 0 unless overridden. */
    public int c(int position) {
        return 0;
    }

    public abstract void e(r1_2 holder, int position);

    public abstract r1_2 f(RecyclerView parent, int viewType);

    /** Tells the list that the data changed. */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(r1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final r1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }
}
