package sheets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.docreader.ui.MultiModeHolder;

/**
 * Posted by a MultiModeHolder of a bottom sheet (kind 2): once the sheet is still settling, moves
 * it on to the holder's target state (count) and lets the holder post again.
 */
public final class SheetRunnable implements Runnable {
    public final int kind;
    public final MultiModeHolder holder;

    public SheetRunnable(int kind, MultiModeHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ready = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) holder.target;
        if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
            behavior.setState(holder.count);
        }
    }
}
