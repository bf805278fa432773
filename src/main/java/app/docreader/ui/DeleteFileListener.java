/*
 * Handles the positive button of the delete confirmation that FileActionClickListener builds. It
 * deletes the file at the given position of the static FileListAdapter.items list, removes that
 * entry and calls the activity adapter's d(), or shows a toast when the delete fails.
 */
package app.docreader.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;

import app.home.FileListAdapter;

import java.io.File;

public final class DeleteFileListener implements DialogInterface.OnClickListener {
    public final ChoosePDFActivity activity;
    public final AlertDialog dialog;
    public final Context context;
    public final int position;

    public DeleteFileListener(ChoosePDFActivity activity, int position, AlertDialog dialog, Context context) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultPosition = ChoosePDFActivity.DEFAULT_POSITION;
        ChoosePDFActivity choosePDFActivity = this.activity;
        choosePDFActivity.getClass();
        File file = new File(FileListAdapter.items.get(position).path);
        File pathToDir = new File(file.getParentFile(), file.getName());
        // When the path no longer exists, nothing is deleted and the dialog stays open.
        if (pathToDir.exists()) {
            if (FileListAdapter.deleteRecursive(file)) {
                // The entry is removed only after deleteRecursive reports success, so a failed
                // delete keeps its row.
                FileListAdapter.items.remove(position);
                this.activity.adapter.d();
            } else {
                Toast.makeText(this.context, "unable to delete!!", Toast.LENGTH_LONG).show();
            }
            dialog.dismiss();
        }
    }
}
