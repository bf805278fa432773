package s0;

import android.widget.OverScroller;

/** Moves a dragged view to where it settles; {@link #g} steps the settling and tells whether it goes on. */
public final class e_2 {
    public final OverScroller scroller;

    public e_2(OverScroller scroller) {
        this.scroller = scroller;
    }

    public boolean g() {
        return scroller.computeScrollOffset() && !scroller.isFinished();
    }
}
