package options;

import android.content.Context;
import android.view.View;

import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;

import app.callbacks.LogoutCallback;
import app.tasks.FileTask;
import utils.DeviceUtils;

/**
 * Toolbar buttons of the Dropbox screen: kind 0 goes back, kind 1 logs out (the token is revoked,
 * then forgotten). With no client yet there is no token to revoke, so it is only forgotten.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final DropBoxActivity activity;
    public final int kind;

    public ToolbarClickListener(DropBoxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        if (DeviceUtils.client == null) {
            activity.getSharedPreferences("dropbox-pandadocs", Context.MODE_PRIVATE).edit().putString("access-token", null).commit();
            activity.finish();
            return;
        }
        new FileTask(DeviceUtils.getClient(), new LogoutCallback(activity), 1).execute(new Void[0]);

    }
}
