/*
 * Hosts the app's navigation screens: onCreate inflates the home layout, installs the toolbar as
 * the action bar, and ties the drawer, side navigation view and bottom bar to a navigation
 * controller that has three top-level destinations. onSupportNavigateUp handles the toolbar Up
 * action. At a top-level destination it opens the drawer. With a single destination on the back
 * stack it starts a fresh task, either leading to a parent graph or rebuilt from the deep-link ids
 * in the launching intent. Otherwise it pops the current destination, and if nothing is handled it
 * defers to the superclass. onCreate must run first, because onSupportNavigateUp reads the
 * appBarConfiguration it stores.
 */
package com.pellezo.docxreader.ui.activities.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import collections.Lists;

import app.history.SharedStateHolder;

import drawer.DrawerItemListener;

import graphs.GraphSearch;

import helpers.ActivityHelper;

import host.NavigateUpFallback;
import app.docreader.ui.ToolbarTitleUpdateCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import navigation.DeepLinkMatch;
import navigation.DeepLinkTarget;
import navigation.DestinationNode;
import navigation.DestinationGraph;
import navigation.NavigationController;

import navui.ActionBarDestinationListener;
import navui.BottomBarDestinationListener;
import navui.TopBarConfiguration;

import request.DeepLinkRequest;

import runtime.CollectionSizes;

import selection.ItemSelectedListener;

import kotlin.Pair;

import androidx.customview.widget.Openable;

public final class MainActivity extends AppCompatActivity implements ToolbarTitleUpdateCallback {
    /**
     * Set in onCreate, it carries the top-level destination ids and the drawer as its openable
     * layout, and both are read when Up is pressed.
     */
    public TopBarConfiguration appBarConfiguration;
    public ActivityHelper helper;
    /**
     * Assigned in onCreate from e_2.F(this); onSupportNavigateUp makes the same call again instead
     * of reading this field.
     */
    public NavigationController navController;
    public Toolbar toolbar;

    public static ArrayList stackEntries = new ArrayList<>();

    public MainActivity() {
        new ArrayList<>();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up never opens the drawer when the configuration has no openable layout or there is no
        // current destination; both cases fall through to ordinary up navigation.
        NavigationController navController = e_2.F(this);
        TopBarConfiguration appBarConfiguration = this.appBarConfiguration;
        Openable openableLayout = appBarConfiguration.openableLayout;
        DestinationNode currentDestination = navController.getCurrentDestination();
        boolean handled;
        if (openableLayout != null && currentDestination != null
                && com.bumptech.glide.c_2.D(currentDestination, appBarConfiguration.topLevelDestinationIds)) {
            DrawerLayout drawerLayout = (DrawerLayout) openableLayout;
            // The drawer is opened in place of navigating, and that alone counts as handling Up.
            drawerLayout.openDrawer(8388611);
            handled = true;
        } else {
            boolean navigatedUp;
            // Labelled blocks: leaving "unresolved" reaches the line that sets navigatedUp to
            // false, while leaving "resolved" skips that line with navigatedUp already true.
            resolved:
            {
                unresolved:
                {
                    // With only one destination on the back stack there is nothing to pop, so Up
                    // has to leave this task and start a new one.
                    if (navController.countDestinationsOnBackStack() == 1) {
                        Activity activity = navController.activity;
                        Intent activityIntent;
                        Bundle extras;
                        if (activity != null && (activityIntent = activity.getIntent()) != null) {
                            extras = activityIntent.getExtras();
                        } else {
                            extras = null;
                        }
                        // No deep-link id array in the launching intent's extras, so the parent is
                        // found by walking up the graph.
                        if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                            // Walk up to the first parent that does not start at the current destination
                            DestinationNode destination = navController.getCurrentDestination();
                            int destinationId;
                            DestinationGraph parent;
                            // The climb continues while each node is its parent's start
                            // destination. For example, destination 5 in graph 10 (start 5), graph
                            // 10 in graph 20 (start 10), and graph 20 in graph 30 (start 7) ends
                            // at 30. Reaching the root leaves Up unhandled.
                            do {
                                destinationId = destination.id;
                                parent = destination.parent;
                                destination = parent;
                                if (destination == null) {
                                    break unresolved;
                                }
                            } while (parent.startDestinationId == destinationId);
                            Bundle arguments = new Bundle();
                            // Only an intent with data is passed on, together with any arguments a
                            // matching deep link of the graph supplies, including that
                            // destination's default arguments.
                            if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                arguments.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                DestinationGraph current = navController.graph;
                                Intent intent = activity.getIntent();
                                DeepLinkMatch deepLinkMatch = current.matchDeepLink(new DeepLinkRequest(intent));
                                if (deepLinkMatch != null) {
                                    arguments.putAll(deepLinkMatch.destination.addInDefaultArgs(deepLinkMatch.matchingArgs));
                                }
                            }
                            SharedStateHolder builder = new SharedStateHolder(navController);
                            int parentId = destination.id;
                            ((List) builder.store).clear();
                            ((List) builder.store).add(new DeepLinkTarget(parentId, null));
                            // Destinations are validated only when the builder's holder is
                            // present.
                            if (builder.holder != null) {
                                builder.validateDestinations();
                            }
                            builder.source = arguments;
                            ((Intent) builder.target).putExtra("android-support-nav:controller:deepLinkExtras", arguments);
                            // The synthetic task is started and this activity finished, so that
                            // back from the parent does not return here.
                            builder.createDeepLink().startActivities();
                            if (activity != null) {
                                activity.finish();
                            }
                            navigatedUp = true;
                            break resolved;
                        }
                        // The activity was opened through a deep link that the controller handled,
                        // so the id array in the extras is non-null here.
                        if (navController.deepLinkHandled) {
                            Intent currentIntent = activity.getIntent();
                            Bundle currentExtras = currentIntent.getExtras();
                            int[] deepLinkIds = currentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                            ArrayList<Integer> destinationIdHistory = new ArrayList<>(deepLinkIds.length);
                            for (int each : deepLinkIds) {
                                destinationIdHistory.add(Integer.valueOf(each));
                            }
                            ArrayList<Bundle> backStack = currentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            if (destinationIdHistory.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            // The last id is the deep-linked destination itself, and its argument
                            // bundle is dropped in step. For example, ids [1, 4, 9] give
                            // currentDestId 9 and leave [1, 4].
                            int currentDestId = destinationIdHistory.remove(Lists.lastIndex(destinationIdHistory)).intValue();
                            if (backStack != null) {
                                if (backStack.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                backStack.remove(Lists.lastIndex(backStack));
                            }
                            if (!destinationIdHistory.isEmpty()) {
                                DestinationNode destinationOrInNavGraph = NavigationController.findDestination(navController.getGraph(), currentDestId);
                                // When the id names a graph, it is compared by its start
                                // destination, because that is the node that would be current.
                                if (destinationOrInNavGraph instanceof DestinationGraph) {
                                    currentDestId = GraphSearch.findStartDestination((DestinationGraph) destinationOrInNavGraph).id;
                                }
                                DestinationNode current = navController.getCurrentDestination();
                                // The task is rebuilt only when the user still stands on the
                                // deep-linked destination. In any other case the code falls
                                // through and Up is reported unhandled.
                                if (current != null && currentDestId == current.id) {
                                    // Rebuild the task from the remaining deep link destinations
                                    SharedStateHolder builder = new SharedStateHolder(navController);
                                    // The new extras keep the current intent and merge in any
                                    // deep-link extras it already carried.
                                    Bundle bundle = d_2.d(new Pair("android-support-nav:controller:deepLinkIntent", currentIntent));
                                    Bundle bundle2 = currentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                    if (bundle2 != null) {
                                        bundle.putAll(bundle2);
                                    }
                                    builder.source = bundle;
                                    ((Intent) builder.target).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                                    // Each remaining id is paired with the argument bundle at the
                                    // same index. For example, ids [1, 4] with bundles [a, b]
                                    // become targets (1, a) and (4, b). A negative index means the
                                    // counter overflowed.
                                    int i = 0;
                                    for (Integer destinationId : destinationIdHistory) {
                                        int index = i + 1;
                                        if (i < 0) {
                                            throw new ArithmeticException("Index overflow has happened.");
                                        }
                                        Bundle args = backStack != null ? backStack.get(i) : null;
                                        ((List) builder.store).add(new DeepLinkTarget(destinationId.intValue(), args));
                                        if (builder.holder != null) {
                                            builder.validateDestinations();
                                        }
                                        i = index;
                                    }
                                    builder.createDeepLink().startActivities();
                                    activity.finish();
                                    navigatedUp = true;
                                    break resolved;
                                }
                            }
                        }
                    } else if (!navController.backQueue.isEmpty()) {
                        DestinationNode current = navController.getCurrentDestination();
                        // The current destination is popped inclusively, and Up counts as done
                        // only if that pop happened and the change was dispatched.
                        if (navController.popBackStackInternal(current.id, true, false)
                                && navController.dispatchOnDestinationChanged()) {
                            navigatedUp = true;
                            break resolved;
                        }
                    }
                }
                navigatedUp = false;
            }
            handled = navigatedUp;
        }
        // Anything not handled here is passed to the superclass as a last resort.
        if (handled || super.onSupportNavigateUp()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply views with these four ids and of the cast types, or the casts and
        // the listener wiring below fail.
        setContentView((int) R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        View findViewById = findViewById(R.id.drawer_layout);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById;
        View findViewById2 = findViewById(R.id.nav_view);
        NavigationView navigationView = (NavigationView) findViewById2;
        View findViewById3 = findViewById(R.id.bottom_navigation_view);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById3;
        this.navController = e_2.F(this);
        // Home, file manager and settings are the top-level screens, where Up opens the drawer
        // instead of navigating.
        Integer[] topLevelIds = new Integer[3];
        topLevelIds[0] = R.id.nav_home;
        topLevelIds[1] = R.id.nav_file_manager;
        topLevelIds[2] = R.id.nav_settings;
        // The ordered set is copied into a plain HashSet, so the configuration does not keep the
        // order given here.
        Collection<Integer> topLevelDestinations = new LinkedHashSet<>(CollectionSizes.mapCapacity(3));
        for (int i = 0; i < 3; i++) {
            topLevelDestinations.add(topLevelIds[i]);
        }
        Set<Integer> destinationIds = new HashSet<>();
        destinationIds.addAll(topLevelDestinations);
        // The drawer is given as the openable layout that onSupportNavigateUp opens.
        TopBarConfiguration appBarConfig = new TopBarConfiguration(destinationIds, drawerLayout, new NavigateUpFallback());
        this.appBarConfiguration = appBarConfig;
        NavigationController navController = this.navController;
        // This listener receives the configuration, so it can update the action bar each time the
        // destination changes.
        navController.addOnDestinationChangedListener(new ActionBarDestinationListener(this, appBarConfig));
        // A null tint list shows the drawer icons in their own colours instead of a uniform tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new DrawerItemListener(2, drawerLayout, this));
        // Bottom bar selections are handed to the controller.
        bottomNavigationView.setOnItemSelectedListener(new ItemSelectedListener(1, navController));
        // The controller's listener reaches the bottom bar only through a weak reference, so the
        // listener does not keep that view reachable.
        WeakReference<BottomNavigationView> weakReference = new WeakReference<>(bottomNavigationView);
        navController.addOnDestinationChangedListener(new BottomBarDestinationListener(weakReference, navController));
    }
}
