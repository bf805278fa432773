/*
 * Handles clicks for the find bar and the reopen prompt in one class, branching on the action code
 * fixed at construction. Code 0 empties the search field; code 2 and every unmatched code forward
 * a fixed event to documentManager.doActionEvent with a null argument.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;

public final class FindBarClickListener implements View.OnClickListener {

    public final int action;
    public final DocumentReadActivity activity;

    public FindBarClickListener(
            DocumentReadActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ((EditText) this.activity.binding.editField).setText("");

                break;

            case 1:
                // Nothing to do for this action.
                break;

            case 2:
                this.activity.documentManager.doActionEvent(788529154, null);
                break;

            // Code 3, which ReaderToolbarClickListener gives to imageOne, lands here.
            default:
                this.activity.documentManager.doActionEvent(788529153, null);
        }
    }

}
