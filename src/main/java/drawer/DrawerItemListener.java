/*
 * Passes a tapped drawer item to the activity's navigation controller and closes the drawer only
 * when that call handled the item.
 */
package drawer;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pellezo.docxreader.ui.activities.app.MainActivity;

import selection.ItemSelectedListener;

/**
 * Drawer item selection (kind 2): shows the item's destination through the activity's controller
 * and closes the drawer.
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final DrawerLayout drawerLayout;
    public final MainActivity activity;

    public DrawerItemListener(int kind, DrawerLayout drawerLayout, MainActivity activity) {
        this.kind = kind;
        this.drawerLayout = drawerLayout;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        boolean handled = ItemSelectedListener.showDestination(item, activity.navController);
        if (handled) {
            drawerLayout.close();
        }
        // Returning false for an unhandled item leaves the drawer open and tells NavigationView
        // not to show the item as selected.
        return handled;
    }
}
