package app.docreader.ui;

/**
 * Host of the main screen's fragments; they cast their activity to it before setting the toolbar
 * title of that activity.
 */
public interface ToolbarTitleUpdateCallback {
}
