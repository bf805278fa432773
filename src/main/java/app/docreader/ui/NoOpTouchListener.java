package app.docreader.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The int argument is ignored; every callback is empty and onInterceptTouchEvent always returns false.
 */
public final class NoOpTouchListener implements RecyclerView.OnItemTouchListener {
    public NoOpTouchListener(int i) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
