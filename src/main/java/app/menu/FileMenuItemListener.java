/*
 * Handles a choice from a created document's menu by the chosen index. Opening hands the file's
 * name and id to the host's preview intent; renaming and deleting each go through a further
 * dialog, write through the host's adapter's database, then start a MultiTask with code 4 on the
 * host.
 */
package app.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.docreader.ui.MultiTask;
import app.documents.CreatedDocument;

/**
 * Choice in the menu of a created document: 0 opens it in the editor, 1 renames it, 2 deletes it
 * after a confirmation. Rename and delete change its row in tblDocumentFiles and reload the list.
 */
public final class FileMenuItemListener implements DialogInterface.OnClickListener {
    public final CreatedDocumentFileListActivity host;
    public final CreatedDocument file;
    public final int position;
    public final int kind;

    public FileMenuItemListener(CreatedDocumentFileListActivity host, CreatedDocument file, int position, int kind) {
        this.host = host;
        this.file = file;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The menu closes first, so the rename or confirm dialog opened below is the only one
        // showing.
        dialogInterface.dismiss();
        // These args are built once and captured by both button handlers, so every change targets
        // only the row whose fileId matches this file.
        String[] whereArgs = {String.valueOf(file.id)};
        switch (which) {
            case 0:
                // This is a static field, so the name is set for the whole process, not just this
                // host.
                CreatedDocumentFileListActivity.defaultTitle = file.name;
                host.position = file.id;
                host.previewIntent.putExtra("sourceFileId", host.position + "");
                host.startActivity(host.previewIntent);
                return;
            case 1: {
                Dialog dialog = new Dialog(host, android.R.style.Theme_Dialog);
                dialog.setContentView(R.layout.renamefilelayout);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                EditText editText = (EditText) dialog.findViewById(R.id.rename_txt);
                editText.setText(file.name);
                ((TextView) dialog.findViewById(R.id.cancel_btn)).setOnClickListener(v -> dialog.dismiss());
                ((TextView) dialog.findViewById(R.id.ok_btn)).setOnClickListener(v -> {
                    // This runs only on OK; the name is read from the field at that moment, not
                    // when the dialog opened.
                    ContentValues values = new ContentValues();
                    values.put("fileName", editText.getText().toString());
                    host.adapter.getWritableDatabase().update("tblDocumentFiles", values, "fileId = ?", whereArgs);
                    dialog.dismiss();
                    // The task starts after the update, so its reload sees the new name.
                    new MultiTask(4, host).execute();
                });
                return;
            }
            default:
                // Any index other than 0 or 1 lands here.
                new AlertDialog.Builder(host)
                        .setTitle(host.getString(R.string.comfirm_delete))
                        .setPositiveButton(host.getString(R.string.delete), (d, w) -> {
                            // The delete happens only on the positive button; the negative button
                            // just closes the dialog.
                            host.adapter.getWritableDatabase().delete("tblDocumentFiles", "fileId = ?", whereArgs);
                            new MultiTask(4, host).execute();
                        })
                        .setNegativeButton(host.getString(R.string.cancel), null)
                        .show();
        }
    }
}
