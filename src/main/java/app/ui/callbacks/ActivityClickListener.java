/*
 * Click handler for a RotateWordAndSlideActivity, with behaviour picked by action: 0 runs the
 * activity's onBackPressed.
 */
package app.ui.callbacks;

import android.view.View;

import com.pellezo.docxreader.ui.activities.filesviewer.RotateWordAndSlideActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final RotateWordAndSlideActivity activity;

    public ActivityClickListener(RotateWordAndSlideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RotateWordAndSlideActivity rotateWordAndSlideActivity = this.activity;
        switch (i) {
            case 0:
                rotateWordAndSlideActivity.onBackPressed();
                return;
            default:
                // Any other action does nothing beyond getClass, which still throws
                // NullPointerException if the activity is null.
                rotateWordAndSlideActivity.getClass();
        }
    }
}
