/*
 * Handles the toolbar buttons of the PDF picker, where the kind given at construction picks the
 * action each click runs. Kind 1 finishes with the selection, kind 4 leaves selection mode and
 * installs a kind 3 listener on the back arrow, and every other kind goes back.
 */
package app.toolbar;

import android.content.Intent;
import android.view.View;
import android.app.Activity;

import com.pellezo.docxreader.ui.activities.pdfcreator.SelectPdfFilesListActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.ArrayList;

import app.model.ModelFile;

/**
 * Toolbar buttons of SelectPdfFilesListActivity: 0 and 3 go back, 1 returns the selected paths
 * ("result"), 4 clears the selection and brings back the title and the back arrow.
 */
public final class ToolbarNavListener implements View.OnClickListener {
    public final SelectPdfFilesListActivity activity;
    public final int kind;

    public ToolbarNavListener(SelectPdfFilesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Intent intent = new Intent();
                // The selected paths are copied into a new list, which the caller reads as the
                // "result" extra.
                intent.putStringArrayListExtra("result", new ArrayList<String>(activity.selectedFiles));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            case 4:
                // Every file is unflagged before the selection is cleared, so the flags and
                // selectedFiles stay in step.
                for (Object file : activity.pdfFiles) {
                    ((ModelFile) file).flagged = false;
                }
                activity.selectedFiles.clear();
                activity.selectedCount = 0;
                ((AppToolBar) activity.binding.c).setToolbarTitle(activity.getResources().getString(R.string.selectPdfFileToMerge));
                // Navigation is reset before the new back arrow is set; the new listener has kind
                // 3, so its click falls to default and calls onBackPressed.
                activity.toolbarActions.resetNavigation();
                activity.toolbarActions.setNavigation(R.drawable.back_arrow, activity.getResources().getColor(R.color.blue_start), activity.getResources().getColor(R.color.blue_end), new ToolbarNavListener(activity, 3));
                activity.pdfListAdapter.d();
                return;
            default:
                activity.onBackPressed();
        }
    }
}
