/*
 * Dismisses a dialog on a button click for several screens, and the mode given at construction
 * picks the branch. Every branch except mode 3 calls dismiss; mode 3 only reads a static value and
 * leaves the dialog as it is.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.SettingsFragment;
import com.pellezo.docxreader.ui.activities.folderviewer.FolderViewActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;

import h5.FileItem;

public final class DialogDismissClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Set by the caller and never changed. Values 0 to 6 have their own branch, and any other
     * value, negative ones included, takes the default branch.
     */
    public final int mode;

    public DialogDismissClickListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                int activityIndex = SettingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 1:
                int fragmentIndex = SettingsFragment.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            // Unlike the other branches this one does not call dismiss, so the click itself closes
            // nothing here.
            case 3:
                int resultCode = FolderViewActivity.DEFAULT_RESULT_CODE;
                break;
            case 4:
                int dismissResultCode = FolderViewActivity.DEFAULT_RESULT_CODE;
                dialog.dismiss();
                break;
            case 5:
                int fileIndex = FileItem.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 6:
                String pdfTag = CreatePdfActivity.TAG;
                dialog.dismiss();
                break;
            default:
                String listTitle = CreatedDocumentFileListActivity.defaultTitle;
                dialog.dismiss();
                break;
        }
    }
}
