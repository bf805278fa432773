package app.callbacks;

import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;

/**
 * The screen a Dropbox log-out task returns to.
 */
public final class LogoutCallback {
    public final DropBoxActivity activity;

    public LogoutCallback(DropBoxActivity activity) {
        this.activity = activity;
    }
}
