/*
 * Holds the views of an ad row, looked up by id once when the holder is built. AdLoadCallback
 * later uses them to swap the shimmer for the TemplateView, or to hide the card.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import recycler.RecyclerViewHolder;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

public final class AdViewHolder extends RecyclerViewHolder {
    public final FrameLayout adContainer;
    public final TemplateView templateView;
    public final ShimmerFrameLayout shimmerView;
    /**
     * Set to GONE by AdLoadCallback kind 0 when the ad fails, which collapses the whole row.
     */
    public final CardView cardView;

    public AdViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.frameLayoutAds);
        templateView = itemView.findViewById(R.id.my_template);
        shimmerView = itemView.findViewById(R.id.shimmer_view_container);
        cardView = itemView.findViewById(R.id.lin_doc);
    }


}
