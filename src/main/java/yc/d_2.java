package yc;

import android.view.View;

/** The clear-text icon of a text field: {@link #t} shows or hides it. */
public final class d_2 {
    public final View icon;

    public d_2(View icon) {
        this.icon = icon;
    }

    public void t(boolean visible) {
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
