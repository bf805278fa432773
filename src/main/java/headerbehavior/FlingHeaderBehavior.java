package headerbehavior;

import android.view.View;
import android.widget.AbsListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Moves a header (an AppBarLayout) up and down inside a CoordinatorLayout; a fling runs on
 * scroller, frame by frame, and ends by snapping the header fully open or shut.
 */
public class FlingHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    public OverScroller scroller;

    /** Puts the header's top at offset, between fully shut (minus its height) and fully open (0). */
    public void updateOffset(CoordinatorLayout parent, View header, int offset) {
        int clamped = Math.max(-header.getHeight(), Math.min(0, offset));
        ViewCompat.offsetTopAndBottom(header, clamped - header.getTop());
    }

    /** A header left half way is moved to whichever of open or shut is nearer. */
    public void snapToChildIfNeeded(CoordinatorLayout parent, AppBarLayout appBarLayout) {
        int offset = appBarLayout.getTop();
        int range = appBarLayout.getTotalScrollRange();
        if (offset < 0 && offset > -range) {
            updateOffset(parent, appBarLayout, -offset < range / 2 ? 0 : -range);
        }
    }

    /** The first child of parent that scrolls vertically, or null. */
    public static View findFirstScrollingChild(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedScrollingChild || child instanceof ScrollingView
                    || child instanceof AbsListView || child instanceof ScrollView) {
                return child;
            }
        }
        return null;
    }

    /** True when the view is scrolled away from its top, so a lifting header should stay lifted. */
    public static boolean canScrollUp(View view) {
        return view != null && view.canScrollVertically(-1);
    }
}
