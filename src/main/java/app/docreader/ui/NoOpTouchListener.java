package app.docreader.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import k1.e1_2;

/**
 * The int argument is ignored; every callback is empty and c always returns false.
 */
public final class NoOpTouchListener implements e1_2 {
    public NoOpTouchListener(int i) {
    }

    @Override
    public final boolean c(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public final void e(boolean z) {
    }

    @Override
    public final void a(MotionEvent e) {
    }
}
