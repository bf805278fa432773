/*
 * Restyles a bottom sheet dialog and opens it fully as soon as it is shown. Each branch finds the
 * sheet's frame, gives it the app's sheet background and expands it, so the index only marks which
 * screen registered the listener.
 */
package app.docreader.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.techpulsestudio.documentReader.Pdfreader.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetExpandListener implements DialogInterface.OnShowListener {
    /**
     * Values 0 to 6 each have a case; any other value takes the default branch, which also checks
     * the dialog for null.
     */
    public final int index;

    public SheetExpandListener(int index) {
        this.index = index;
    }

    /**
     * The dialog must be a BottomSheetDialog or the cast throws ClassCastException; without the
     * frame, the dialog is left unchanged.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                int i = ChoosePDFActivity.DEFAULT_POSITION;
                // design_bottom_sheet is the frame the material library wraps dialog content in;
                // BottomSheetBehavior.from needs a view that carries a BottomSheetBehavior and
                // throws IllegalArgumentException otherwise.
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                // findViewById returns null when the frame is absent, and the sheet then keeps its
                // default look and state.
                if (frameLayout != null) {
                    // Replaces the library's default sheet background with the app's drawable.
                    frameLayout.setBackgroundResource(R.drawable.bg_bottomsheet);
                    // State 3 is STATE_EXPANDED, so the sheet shows at full height at once.
                    BottomSheetBehavior.from(frameLayout).setState(3);
                    return;
                }
                return;
            // Same steps for the CSV viewer's sheet.
            case 1:
                int i2 = CSVFileViewerActivity.DEFAULT_MODE;
                FrameLayout frameLayout2 = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (frameLayout2 != null) {
                    frameLayout2.setBackgroundResource(R.drawable.bg_bottomsheet);
                    BottomSheetBehavior.from(frameLayout2).setState(3);
                    return;
                }
                return;
            // Cases 2 through 6 all serve folder-wise file screens and repeat the same steps.
            case 2:
                int i3 = FolderWiseFileActivity.DEFAULT_POSITION;
                FrameLayout frameLayout3 = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (frameLayout3 != null) {
                    frameLayout3.setBackgroundResource(R.drawable.bg_bottomsheet);
                    BottomSheetBehavior.from(frameLayout3).setState(3);
                    return;
                }
                return;
            case 3:
                int i4 = FolderWiseFileActivity.DEFAULT_POSITION;
                FrameLayout frameLayout4 = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (frameLayout4 != null) {
                    frameLayout4.setBackgroundResource(R.drawable.bg_bottomsheet);
                    BottomSheetBehavior.from(frameLayout4).setState(3);
                    return;
                }
                return;
            case 4:
                int i5 = FolderWiseFileActivity.DEFAULT_POSITION;
                FrameLayout frameLayout5 = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (frameLayout5 != null) {
                    frameLayout5.setBackgroundResource(R.drawable.bg_bottomsheet);
                    BottomSheetBehavior.from(frameLayout5).setState(3);
                    return;
                }
                return;
            case 5:
                int i6 = FolderWiseFileActivity.DEFAULT_POSITION;
                FrameLayout frameLayout6 = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (frameLayout6 != null) {
                    frameLayout6.setBackgroundResource(R.drawable.bg_bottomsheet);
                    BottomSheetBehavior.from(frameLayout6).setState(3);
                    return;
                }
                return;
            case 6:
                int i7 = FolderWiseFileActivity.DEFAULT_POSITION;
                FrameLayout frameLayout7 = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (frameLayout7 != null) {
                    frameLayout7.setBackgroundResource(R.drawable.bg_bottomsheet);
                    BottomSheetBehavior.from(frameLayout7).setState(3);
                    return;
                }
                return;
            default:
                // Also reached by any index above 6; the Kotlin null check throws
                // NullPointerException before any lookup when the dialog is null.
                int i8 = PDFViewActivity.defaultState;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                FrameLayout frameLayout8 = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (frameLayout8 != null) {
                    frameLayout8.setBackgroundResource(R.drawable.bg_bottomsheet);
                    BottomSheetBehavior.from(frameLayout8).setState(3);
                    return;
                }
                return;
        }
    }
}
