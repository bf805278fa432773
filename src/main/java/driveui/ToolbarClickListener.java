package driveui;

import android.view.View;

import com.pellezo.docxreader.ui.activities.googledrive.GoogleDriveActivity;

/**
 * Toolbar buttons of the Drive screen: kind 0 goes back, kind 1 signs out (the stored account is
 * forgotten and the screen closes).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final GoogleDriveActivity activity;
    public final int kind;

    public ToolbarClickListener(GoogleDriveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        activity.getSharedPreferences("googledrive-pandadocs", 0).edit().remove("selectedAccount").commit();
        activity.driveManager = null;
        activity.finish();
    }
}
