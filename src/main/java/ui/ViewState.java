package ui;

import android.view.View;

/**
 * A view's own padding plus the window insets it must keep clear of (bottom, left, right);
 * applyInsets sets the sum as the view's padding.
 */
public class ViewState {
    public final View view;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingBottom;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public ViewState(View view) {
        this.view = view;
        this.paddingLeft = view.getPaddingLeft();
        this.paddingRight = view.getPaddingRight();
        this.paddingBottom = view.getPaddingBottom();
    }

    public void applyInsets() {
        view.setPadding(paddingLeft + leftInset, view.getPaddingTop(), paddingRight + rightInset, paddingBottom + bottomInset);
    }
}
