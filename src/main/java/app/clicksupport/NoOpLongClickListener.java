/*
 * Holds an ItemClickSupport. On a long click it only dereferences it through getClass, so a null
 * support throws, and it returns false.
 */
package app.clicksupport;

import android.view.View;

/** Long-click listener that never consumes the event. */
public final class NoOpLongClickListener implements View.OnLongClickListener {

    public final ItemClickSupport support;



    public NoOpLongClickListener(ItemClickSupport tabSupport) {
        this.support = tabSupport;
    }

    @Override
    public boolean onLongClick(View v) {
        support.getClass();
        return false;
    }
}
