/*
 * Listens for ad load results and updates the list row that requested the ad, with kind deciding
 * how host, target, container and extra are cast in both callbacks. For kinds 0, 1 and 2 a failure
 * hides a card in the target view holder, and a success stops and hides the shimmer placeholder in
 * container and shows the TemplateView in extra. Any other kind hands the error, or the AdView
 * with its two strings, on to a kb0 host. A kind that does not match the stored objects fails with
 * ClassCastException.
 */
package app.home;

import android.util.Log;
import android.view.ViewGroup;
import android.view.View;

import app.listing.MultiTypeAdapter;

import app.ads.AdListener;
import app.ads.LoadAdError;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.kb0;

import java.util.Objects;

public final class AdLoadCallback extends AdListener {
    /**
     * 0, 1 and 2 expect FileListAdapter, MultiTypeAdapter and FileListAdapter as host, and any
     * other value expects kb0.
     */
    public final int kind;
    public final Object host;
    /**
     * A view holder for kinds 0 to 2, and a String for other kinds in onAdLoaded.
     */
    public final Object target;
    /**
     * A ShimmerFrameLayout for kinds 0 to 2, and an AdView for other kinds.
     */
    public final ViewGroup container;
    /**
     * A TemplateView for kinds 0 to 2, and a String for other kinds.
     */
    public final Object extra;

    public AdLoadCallback(Object host, Object target, ViewGroup container, Object extra, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.target = target;
        this.container = container;
        this.extra = extra;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object target = this.target;
        Object host = this.host;
        switch (kind) {
            case 0:
                // The host is only null-checked here, so a null adapter throws
                // NullPointerException, and the log uses a fixed tag.
                Objects.requireNonNull((FileListAdapter) host);
                Log.d("AAA==", "onAdFailedToLoad() called with: loadAdError = [" + loadAdError + "]");
                ((AdViewHolder) target).cardView.setVisibility(View.GONE);
                return;

            case 1:
                // The adapter's inflater field is cast to String and used as the log tag.
                Log.d((String) ((MultiTypeAdapter) host).inflater, "onAdFailedToLoad() called with: loadAdError = [" + loadAdError + "]");
                ((app.ui.callbacks.AdViewHolder) target).docCard.setVisibility(View.GONE);
                return;

            case 2:
                Log.d(((FileListAdapter) host).TAG, "onAdFailedToLoad() called with: loadAdError = [" + loadAdError + "]");
                ((app.filelist.AdViewHolder) target).card.setVisibility(View.GONE);
                return;

            // The error goes through kb0.z3 before reaching A3, together with extra as a String.
            default:
                ((kb0) host).A3(kb0.z3(loadAdError), (String) this.extra);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int kind = this.kind;
        Object extra = this.extra;
        ViewGroup container = this.container;
        Object host = this.host;
        // Java matches cases by value, so putting default before case 0 does not stop kind 0 from
        // reaching its own branch.
        switch (kind) {
            case 1:
                Log.d((String) ((MultiTypeAdapter) host).inflater, "onAdLoaded() called");
                // Stopping the shimmer before hiding it ends the animation, so the placeholder is
                // not left animating while invisible.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) container;
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                ((TemplateView) extra).setVisibility(View.VISIBLE);
                return;

            case 2:
                Log.d(((FileListAdapter) host).TAG, "onAdLoaded() called");
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) container;
                shimmerFrameLayout2.stopShimmer();
                shimmerFrameLayout2.setVisibility(View.GONE);
                ((TemplateView) extra).setVisibility(View.VISIBLE);
                return;

            default:
                kb0 ads = (kb0) host;
                String target = (String) this.target;
                ads.v3((AdView) container, target, (String) extra);
                return;

            case 0:
                Objects.requireNonNull((FileListAdapter) host);
                Log.d("AAA==", "onAdLoaded() called");
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) container;
                shimmerFrameLayout3.stopShimmer();
                shimmerFrameLayout3.setVisibility(View.GONE);
                ((TemplateView) extra).setVisibility(View.VISIBLE);
                return;
        }
    }
}
