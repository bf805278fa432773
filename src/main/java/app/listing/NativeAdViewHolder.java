/*
 * Holds one native-ad row of the storage list: the frame for the ad, the shimmer shown while
 * loading and the template view that displays the loaded ad. StorageListAdapter shows the shimmer
 * and hides the template, and AdListenerAdapter swaps them when the ad arrives.
 */
package app.listing;

import android.view.View;
import android.widget.FrameLayout;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class NativeAdViewHolder extends RecyclerViewHolder {
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerContainer;
    public final TemplateView templateView;

    public NativeAdViewHolder(View view) {
        super(view);
        this.adContainer = (FrameLayout) view.findViewById(R.id.frameLayoutAds);
        this.templateView = (TemplateView) view.findViewById(R.id.my_template);
        this.shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
    }
}
