package app.ads;

import android.view.View;

import recycler.RecyclerViewHolder;

/** Row of a native ad in the PDF lists. */
public final class AdViewHolder extends RecyclerViewHolder {
    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
