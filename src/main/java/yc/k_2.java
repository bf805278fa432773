package yc;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The drop-down icon of a text field: {@link #h} the field, {@link #m} whether its list is open,
 * {@link #t} turns the icon to match.
 */
public final class k_2 {
    public final AutoCompleteTextView h;
    public final View icon;
    public boolean m;

    public k_2(AutoCompleteTextView field, View icon) {
        this.h = field;
        this.icon = icon;
    }

    public void t(boolean open) {
        icon.setRotation(open ? 180f : 0f);
    }
}
