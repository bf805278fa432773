package callback;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import tasks.PendingTask;


/**
 * Holds a target for a caller: the account manager of a Drive credential, or (kind 17) the Drive
 * screen, told when sign-in failed.
 */
public final class DelegatingCallback implements PendingTask.FailureListener {
    public final int kind;
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("GoogleDriveActivity", "Unable to sign in.", e);
        if (kind == 17) {
            Toast.makeText((Activity) target, "Unable to sign in to Google Drive", Toast.LENGTH_SHORT).show();
        }
    }
}
