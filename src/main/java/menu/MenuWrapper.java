package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

/**
 * Framework Menu view of a support menu.
 */
public final class MenuWrapper extends MenuWrapperICS {

    public MenuWrapper(Context context, SupportMenu menu) {
        super(context, menu);
    }
}
