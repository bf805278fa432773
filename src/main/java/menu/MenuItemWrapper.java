package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Framework MenuItem view of a support menu item.
 */
public final class MenuItemWrapper extends MenuItemWrapperICS {

    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
