package app.dialogs;

import android.content.DialogInterface;

import app.pdf.CsvToPdfTask;

/**
 * Cancel button of the CSV-to-PDF progress dialog (kind 1): stops the task.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CsvToPdfTask task;

    public CancelClickListener(int kind, CsvToPdfTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.cancel(true);
        dialog.dismiss();
    }
}
