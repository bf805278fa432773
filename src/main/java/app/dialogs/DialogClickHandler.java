package app.dialogs;

import android.content.DialogInterface;

import app.tasks.FileTask;

/**
 * Cancel button of a FileTask's progress dialog (kind 0): stops the task.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final FileTask task;

    public DialogClickHandler(int kind, FileTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.cancel(true);
        dialog.dismiss();
    }
}
