/*
 * Steps a support action mode calls through its life: creation and preparation with its menu,
 * clicks on its items, and its end.
 */
package view;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Callbacks of a support action mode.
 */
public interface ActionModeCallback {

    boolean onCreateActionMode(ActionModeCompat mode, MenuBuilder menu);

    boolean onPrepareActionMode(ActionModeCompat mode, MenuBuilder menu);

    boolean onActionItemClicked(ActionModeCompat mode, MenuItem item);

    void onDestroyActionMode(ActionModeCompat mode);
}
