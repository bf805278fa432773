/*
 * When a bottom sheet dialog is shown, finds its sheet frame, gives it a custom background
 * drawable and sets its peek height to three quarters of the screen height, read from the
 * activity's display metrics. If the dialog has no sheet frame, nothing changes.
 */
package app.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.techpulsestudio.documentReader.Pdfreader.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener
implements DialogInterface.OnShowListener {
    public final Activity activity;

    public BottomSheetShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The dialog must be a BottomSheetDialog, or the cast fails.
        FrameLayout bottomSheet = (FrameLayout)((BottomSheetDialog)dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet);
        }
        if (bottomSheet != null) {
            double d2 = this.activity.getResources().getDisplayMetrics().heightPixels;
            // Truncates to whole pixels, e.g. a 2000 px tall screen gives a 1500 px peek.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight((int)(d2 * 0.75));
        }
    }
}
