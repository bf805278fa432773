package app.ui.callbacks;

import app.model.ModelFolder;

/**
 * Callback for handling folder item clicks.
 */
public interface ItemClickCallback {
    /**
     * Receives the folder at the clicked row's position.
     */
    void onItemClick(ModelFolder folder);
}
