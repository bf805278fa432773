package shim;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/**
 * An action bar drawn by a toolbar: the toolbar and the window callback its menu reports to.
 */
public final class ToolbarMenuHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(DecorToolbar decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
