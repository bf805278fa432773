package nav;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.navigation.NavigationView;

/**
 * A navigation view that draws a scrim (foreground) over the system window insets it records, and
 * lays its menu out through presenter.
 */
public class NavView extends NavigationView {
    public Rect insets;
    public Drawable foreground;
    public NavPresenter presenter;

    public NavView(Context context) {
        super(context);
    }
}
