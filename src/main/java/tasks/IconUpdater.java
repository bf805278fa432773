package tasks;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dd.morphingbutton.MorphingButton;

/**
 * Posted by MorphingButton.setIcon: puts the icon on the button's start side, centred across the
 * button's recorded width. The kind is kept for the posting code.
 */
public final class IconUpdater implements Runnable {
    public final MorphingButton button;
    public final int iconRes;
    public final int kind;

    public IconUpdater(MorphingButton button, int iconRes, int kind) {
        this.button = button;
        this.iconRes = iconRes;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Drawable drawable = ContextCompat.getDrawable(button.getContext(), iconRes);
        if (drawable == null) {
            return;
        }
        int padding = (button.width / 2) - (drawable.getIntrinsicWidth() / 2);
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        button.setPadding(padding, 0, 0, 0);
    }
}
