/*
 * Works out once, from the sheet's background, whether the sheet is light. On every state change
 * or slide it pads the sheet's top by however far the sheet has moved under the top system inset,
 * so the content stays below the status bar. applyToWindow sets the status bar icon style from
 * that same brightness and does not depend on the padding calls. The padding is always counted
 * from the top padding the view had when the callback was built.
 */
package sheet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet clear of the status bar when it is expanded edge to edge, and matches the
 * status bar icons to the sheet's colour.
 */
public class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheetView;
    public final WindowInsetsCompat insets;
    public final boolean lightSheet;
    private final int initialPaddingTop;

    public SheetCallback(View sheetView, WindowInsetsCompat insets) {
        this.sheetView = sheetView;
        this.insets = insets;
        // Captured before any inset padding is added, so every later padding is this plus the
        // overlap and repeated calls never pile padding up.
        this.initialPaddingTop = sheetView.getPaddingTop();
        Drawable background = sheetView.getBackground();
        // Any background that is not a plain ColorDrawable, including none, counts as white and so
        // as light.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE;
        // Weighted brightness on a 0 to 255 scale: pure red gives 255*299/1000 = 76, not above
        // 128, so dark, while white gives 255, so light.
        this.lightSheet = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 128;
    }

    /** Sets light status bar icons over a light sheet. */
    public void applyToWindow(Window window) {
        // The light status bar flag exists from API 23 on; below that, or with no window, nothing
        // changes.
        if (window == null || Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light status bar bit is set or cleared; the decor view's other visibility flags
        // are kept.
        flags = lightSheet ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View bottomSheet) {
        int top = insets.getSystemWindowInsetTop();
        // Overlap of the sheet's top edge with the top inset: with a 72 px inset and the sheet's
        // top at 30, the extra padding is 42; with the top at 72 or lower, it is 0.
        int padding = bottomSheet.getTop() < top ? top - bottomSheet.getTop() : 0;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), initialPaddingTop + padding, bottomSheet.getPaddingRight(),
                bottomSheet.getPaddingBottom());
    }
}
