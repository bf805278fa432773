/*
 * Runnable whose constructor picks one of two jobs. Mode 0 sets a drawable as a button's left
 * compound drawable and pads the button so the drawable sits centred within a given width. Mode 1
 * walks a set and, for each j_2 whose d is false, may append the int value to b.a, then sets c and
 * passes a to event.a.
 */
package app.share;

import android.graphics.drawable.Drawable;

import com.pellezo.docxreader.ui.widgets.AppButton;

import java.util.concurrent.CopyOnWriteArraySet;

import z9.h_2;
import z9.j_2;

public final class ViewUpdateRunnable implements Runnable {
    public final int mode;
    /**
     * In mode 0, the width to centre within; in mode 1, the value to append, or -1 for none.
     */
    public final int width;
    public final Object subject;
    public final Object target;

    public ViewUpdateRunnable(int n, Drawable drawable, AppButton appButton) {
        this.mode = 0;
        this.width = n;
        this.subject = drawable;
        this.target = appButton;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Drawable drawable = (Drawable) this.subject;
                AppButton button = (AppButton) this.target;
                // centers the left compound drawable horizontally inside the button
                int padding = (this.width - drawable.getIntrinsicWidth()) / 2;
                button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Top padding is minus half of topOffset plus bottomOffset, e.g. 10 and 6 give −8;
                // right and bottom padding become zero.
                button.setPadding(padding, -(button.topOffset + button.bottomOffset) / 2, 0, 0);
                return;
            }
            default: {
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) this.subject;
                h_2 event = (h_2) this.target;
                // Iterates a snapshot of the set, so entries added or removed during the loop
                // don't throw.
                for (j_2 holder : (CopyOnWriteArraySet<j_2>) set) {
                    if (!holder.d) {
                        // -1 means no flag is recorded
                        if (this.width != -1) {
                            holder.b.a.append(this.width, true);
                        }
                        holder.c = true;
                        event.a(holder.a);
                    }
                }
                return;
            }
        }
    }

    public ViewUpdateRunnable(CopyOnWriteArraySet copyOnWriteArraySet, int n, h_2 event) {
        this.mode = 1;
        this.subject = copyOnWriteArraySet;
        this.width = n;
        this.target = event;
    }
}
