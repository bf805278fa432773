package k1;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's item touch listener written with short names: {@link #c} intercept,
 * {@link #a} touch, {@link #e} disallow intercept.
 */
public interface e1_2 extends RecyclerView.OnItemTouchListener {
    void a(MotionEvent motionEvent);

    boolean c(RecyclerView recyclerView, MotionEvent motionEvent);

    void e(boolean disallow);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return c(recyclerView, motionEvent);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        a(motionEvent);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        e(disallow);
    }
}
