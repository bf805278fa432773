package accessibility;

import android.view.View;

/**
 * An accessibility action on a drawer: closes it when it is open and not locked open.
 */
public interface ViewAction {
    boolean closeDrawerIfOpen(View drawerView);
}
