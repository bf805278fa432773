/*
 * Marks as checked each bottom bar item that GraphSearch.matchesAny matches against the new
 * destination. It reads the bar through a weak reference so the listener does not keep the view
 * alive. It keeps the controller it was built with, so that on the first change after the bar is
 * gone it can take itself off that controller.
 */
package navui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

import graphs.GraphSearch;
import navigation.DestinationNode;
import navigation.NavigationController;

/**
 * Checks the bottom bar item of the current destination. It holds the bar weakly and removes
 * itself once the bar is gone.
 */
public final class BottomBarDestinationListener implements NavigationController.OnDestinationChangedListener {
    public final WeakReference<BottomNavigationView> barReference;
    public final NavigationController controller;

    public BottomBarDestinationListener(WeakReference<BottomNavigationView> barReference, NavigationController controller) {
        this.barReference = barReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, DestinationNode destination, Bundle arguments) {
        BottomNavigationView bar = barReference.get();
        if (bar == null) {
            // This uses the stored controller, not the argument, so the removal goes to the
            // controller given at construction. Later changes then never reach this listener.
            this.controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (GraphSearch.matchesAny(destination, Collections.singleton(item.getItemId()))) {
                item.setChecked(true);
            }
        }
    }
}
