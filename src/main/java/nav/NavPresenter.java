package nav;

import android.view.View;
import android.view.ViewGroup;

/**
 * The menu presenter of a navigation view: its header, its menu view and the top inset applied to
 * the menu when the header is empty.
 */
public class NavPresenter {
    public final ViewGroup headerLayout;
    public final View menuView;
    public boolean applyTopInset = true;
    public int topInset;

    public NavPresenter(ViewGroup headerLayout, View menuView) {
        this.headerLayout = headerLayout;
        this.menuView = menuView;
    }
}
