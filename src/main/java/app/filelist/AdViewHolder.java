/*
 * Binds the views of an advertisement row once, when the holder is created. The adapter can then
 * fill the native ad template, toggle the shimmer placeholder and show or hide the card without
 * searching the view tree on each bind.
 */
package app.filelist;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class AdViewHolder extends RecyclerViewHolder {
    public final FrameLayout frameLayout;
    public final TemplateView template;
    public final ShimmerFrameLayout shimmerContainer;
    public final CardView card;

    public AdViewHolder(View v) {
        super(v);
        frameLayout = v.findViewById(R.id.frameLayoutAds);
        template = v.findViewById(R.id.my_template);
        shimmerContainer = v.findViewById(R.id.shimmer_view_container);
        card = v.findViewById(R.id.lin_doc);
    }
}
