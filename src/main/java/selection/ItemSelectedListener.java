package selection;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import graphs.GraphSearch;
import navigation.DestinationNode;
import navigation.NavigationController;

/**
 * Bottom bar selection (kind 1, target the NavigationController): the item's id names the
 * destination to show.
 */
public final class ItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return showDestination(item, (NavigationController) target);
    }

    /**
     * Shows the item's destination above the graph's start destination, as top-level screens are
     * shown. False when the graph has no destination with the item's id.
     */
    public static boolean showDestination(MenuItem item, NavigationController controller) {
        DestinationNode start = GraphSearch.findStartDestination(controller.getGraph());
        try {
            controller.navigate(item.getItemId(), start.id);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
