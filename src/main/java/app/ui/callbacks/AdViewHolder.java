/*
 * Holds the views of a native-ad list row, each looked up once by id when the holder is built: the
 * ad template, a shimmer placeholder, a document card and the frame that receives ads. An id
 * missing from the inflated layout leaves its field null.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

/**
 * ViewHolder for a list row that shows a native ad.
 */
public final class AdViewHolder extends RecyclerViewHolder {
    public final TemplateView templateView;
    public final ShimmerFrameLayout shimmerView;
    public final CardView docCard;
    public final FrameLayout adsContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
        adsContainer = itemView.findViewById(R.id.frameLayoutAds);
        templateView = itemView.findViewById(R.id.my_template);
        shimmerView = itemView.findViewById(R.id.shimmer_view_container);
        docCard = itemView.findViewById(R.id.lin_doc);
    }
}
