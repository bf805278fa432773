package listeners;

import android.view.View;

import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;

/**
 * Buttons of CreatedDocumentFileListActivity: 0 (the create button) opens the document creator
 * prepared in previewIntent, 1 goes back.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final CreatedDocumentFileListActivity activity;
    public final int action;

    public ActivityClickListener(CreatedDocumentFileListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.startActivity(activity.previewIntent);
        } else {
            activity.onBackPressed();
        }
    }
}
