/*
 * Holds the views of one page tile in the organize-pages list. They are looked up once, when the
 * row view is created, so binding does not have to search for them again.
 */
package app.pdf.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import recycler.RecyclerViewHolder;

import com.techpulsestudio.documentReader.Pdfreader.R;

public final class OrganizePageViewHolder extends RecyclerViewHolder {

    public final ImageView pageImage;
    public final ImageView selectedImage;
    /**
     * The adapter shows this for selected pages and hides it for all others.
     */
    public final LinearLayout organizeLayout;
    public final TextView pageNumberText;
    /**
     * Receives a new click listener from the adapter on every bind.
     */
    public final RelativeLayout rootLayout;

    public OrganizePageViewHolder(View view) {
        super(view);
        // Each lookup is null-checked, so a row layout that lacks any of these ids, main_content
        // included, fails here during construction rather than during binding; each cast also
        // requires the matching widget type.
        View findViewById = view.findViewById(R.id.rLayMain);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.rootLayout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tvPageNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.pageNumberText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imgPdfImage);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.pageImage = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.layOrgnizePage);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.organizeLayout = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.imv_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.selectedImage = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.main_content);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        CardView cardView = (CardView) findViewById6;
    }
}
