package navui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import graphs.GraphSearch;
import navigation.DestinationNode;
import navigation.NavigationController;

/**
 * Keeps the action bar in step with the current destination: its label as the title, the drawer
 * button on top-level destinations and the up arrow elsewhere.
 */
public final class ActionBarDestinationListener implements NavigationController.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final TopBarConfiguration configuration;
    private DrawerArrowDrawable arrow;

    public ActionBarDestinationListener(AppCompatActivity activity, TopBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, DestinationNode destination, Bundle arguments) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        boolean topLevel = GraphSearch.matchesAny(destination, configuration.topLevelDestinationIds);
        if (configuration.openableLayout == null && topLevel) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            return;
        }
        if (arrow == null) {
            arrow = new DrawerArrowDrawable(actionBar.getThemedContext());
        }
        // Progress 0 draws the drawer button, 1 the up arrow.
        arrow.setProgress(topLevel ? 0f : 1f);
        actionBar.setHomeAsUpIndicator(arrow);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
