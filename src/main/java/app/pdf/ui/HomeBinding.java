/*
 * Binds the views of an inflated home layout into final fields so a screen can reach them without
 * its own lookups. The private constructor is reached only through bind. It resolves each field
 * through find, which casts the view to the field's type and throws as soon as an id is absent.
 */
package app.pdf.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.techpulsestudio.documentReader.Pdfreader.R;

/**
 * Views of fragment_home: the storage list, the category grid and the tool cards.
 */
public final class HomeBinding {
    public final LinearLayout root;
    public final ListView list;
    public final RecyclerView recyclerView;
    public final CardView recentFileCard;
    public final CardView cardCreatePdf;
    public final CardView cardImagePdf;
    public final CardView cardMergePdf;
    public final CardView cardOrganisePdf;
    public final CardView cardPdftoImage;
    public final CardView cardSplitPdf;
    public final LinearLayout googleDriveLayout;
    public final LinearLayout dropboxLayout;
    public final CardView cardRate;
    public final CardView cardShare;
    public final CardView cardMore;

    private HomeBinding(View root) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before a missing view could be reported.
        this.root = (LinearLayout) root;
        // Lookups run in field order, and that order decides which missing id the exception names
        // when several are absent.
        this.list = find(root, R.id.list);
        this.recyclerView = find(root, R.id.recyclerView);
        this.recentFileCard = find(root, R.id.recentFileCard);
        this.cardCreatePdf = find(root, R.id.cardCreatePdf);
        this.cardImagePdf = find(root, R.id.cardImagePdf);
        this.cardMergePdf = find(root, R.id.cardMergePdf);
        this.cardOrganisePdf = find(root, R.id.cardOrganisePdf);
        this.cardPdftoImage = find(root, R.id.cardPdftoImage);
        this.cardSplitPdf = find(root, R.id.cardSplitPdf);
        this.googleDriveLayout = find(root, R.id.googleDriveLayout);
        this.dropboxLayout = find(root, R.id.dropboxLayout);
        this.cardRate = find(root, R.id.cardRate);
        this.cardShare = find(root, R.id.cardShare);
        this.cardMore = find(root, R.id.cardMore);
    }

    /** Binds an inflated fragment_home; throws naming the first view the layout lacks. */
    public static HomeBinding bind(View root) {
        return new HomeBinding(root);
    }

    /**
     * T is taken from the field being assigned, so a view with the right id but the wrong class
     * fails with ClassCastException at the assignment, not inside find.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the integer id into its package:type/name form, so the message
            // carries a readable name instead of a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
