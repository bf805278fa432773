package androidx.appcompat.widget;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Two-slot holder. As Room's live-data container (ChangeTracker.liveDataContainer), b is the set
 * of live data being observed and c the database they read. As a card's delegate, b is the card's
 * background and c the card: {@link #w} tells whether the content keeps clear of the rounded
 * corners, {@link #I} sets the card's outer (shadow) padding.
 */
public final class y_2 {
    public Object b;
    public Object c;

    public y_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public boolean w() {
        return ((CardView) c).getPreventCornerOverlap();
    }

    /** A CardView lays out this padding itself when its content padding is set. */
    public void I(int left, int top, int right, int bottom) {
        ((View) c).setPadding(left, top, right, bottom);
    }
}
