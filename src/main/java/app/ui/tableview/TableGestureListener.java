/*
 * Forwards gesture callbacks to a TableTouchHandler. It remembers the last down event so a long
 * press is passed on only if the finger stayed near where it went down.
 */
package app.ui.tableview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TableGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TableTouchHandler handler;
    public MotionEvent lastDownEvent;

    public TableGestureListener(TableTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return this.handler.onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastDownEvent = motionEvent;
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        MotionEvent down = this.lastDownEvent;
        if (down == null) return;
        float xDiff = Math.abs(down.getRawX() - motionEvent.getRawX());
        float yDiff = Math.abs(this.lastDownEvent.getRawY() - motionEvent.getRawY());
        // Both raw distances must be under 20 pixels: a down at (100, 100) and a press at (115,
        // 130) give a y gap of 30, so nothing happens.
        if (xDiff < 20.0f && yDiff < 20.0f) {
            this.handler.onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        TableTouchHandler h = this.handler;
        // GestureDetector calls this only after the double-tap timeout passes, so a tap that
        // becomes a double tap reaches onDoubleTap instead.
        return h.onSingleTap(h.container, motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
