/*
 * Click handler for the file options sheets and the rename dialog, with one instance per button.
 * onClick casts activity, payload and dialog according to actionType. Delete confirmation opens an
 * AlertDialog whose DeleteFileListener does the deletion, and the PDF action starts
 * PDFViewActivity only for a .pdf path. The two rename branches rename the file on disk and then
 * rewrite the matching entry in the static FileListAdapter.items list, and action 3 records the
 * file as recent before opening it. Callers must pass payloads of the type each action casts to,
 * or onClick throws ClassCastException.
 */
package app.docreader.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.google.android.gms.internal.ads.yo0;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.home.FileListAdapter;
import app.model.ModelFile;
import app.docreader.DocumentHelper;
import app.ui.callbacks.RecentFileFragment;

import java.io.File;

// actionType picks the action: 0 confirm delete, 1 open PDF, 2 and default rename, 3 open file
public final class FileActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object payload;
    public final BaseActivity activity;
    /**
     * Every action except 2 receives the options sheet here; action 2 receives the rename Dialog.
     */
    public final Dialog dialog;
    public final int position;

    /**
     * Used for the rename actions: the EditText holding the new name becomes the payload, and
     * position comes before it in the argument list.
     */
    public FileActionClickListener(BaseActivity activity, int position, EditText payload, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Here payload comes before position. Both switch branches store the same four fields, so
     * actionType only decides which branch runs.
     */
    public FileActionClickListener(BaseActivity activity, Object payload, int position, Dialog dialog, int actionType) {
        this.actionType = actionType;
        switch (actionType) {
            case 0:
            case 1:
                this.activity = activity;
                this.payload = payload;
                this.position = position;
                this.dialog = dialog;
                break;
            case 2:
            case 3:
            default:
                this.activity = activity;
                this.position = position;
                this.payload = payload;
                this.dialog = dialog;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        switch (this.actionType) {
            case 0: {
                // Action 0: the payload must be the Context that builds the confirmation dialog,
                // and position is passed on so that DeleteFileListener deletes the same list
                // entry.
                ChoosePDFActivity choosePdfActivity = (ChoosePDFActivity) this.activity;
                Context context = (Context) this.payload;
                Dialog bottomSheetDialog = this.dialog;
                defaultPosition = ChoosePDFActivity.DEFAULT_POSITION;
                choosePdfActivity.getClass();
                final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setTitle(choosePdfActivity.getString(R.string.comfirm_delete));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, choosePdfActivity.getString(R.string.delete),
                        new DeleteFileListener(choosePdfActivity, position, alertDialog, context));
                alertDialog.show();
                // The options sheet closes right after the confirmation shows, so the confirmation
                // then stands alone.
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                ChoosePDFActivity choosePdfActivity = (ChoosePDFActivity) this.activity;
                ModelFile modelFile = (ModelFile) this.payload;
                Dialog bottomSheetDialog = this.dialog;
                defaultPosition = ChoosePDFActivity.DEFAULT_POSITION;
                choosePdfActivity.getClass();
                String pdfPath = modelFile.path;
                // Takes the text after the last dot and compares it ignoring case:
                // "/docs/Scan.PDF" gives "PDF" and opens. A path without a dot yields the whole
                // path and opens nothing, though the sheet still closes.
                String extension = pdfPath.substring(pdfPath.lastIndexOf(".") + 1);
                if (extension.equalsIgnoreCase("pdf")) {
                    Intent intent = new Intent(choosePdfActivity, PDFViewActivity.class);
                    intent.putExtra("path", modelFile.path);
                    intent.putExtra("filename", modelFile.title);
                    choosePdfActivity.startActivity(intent);
                }
                bottomSheetDialog.dismiss();
                return;
            }
            case 2: {
                ChoosePDFActivity choosePdfActivity = (ChoosePDFActivity) this.activity;
                EditText editText = (EditText) this.payload;
                defaultPosition = ChoosePDFActivity.DEFAULT_POSITION;
                choosePdfActivity.getClass();
                File file = new File(FileListAdapter.items.get(position).path);
                // The extension comes from the stored path and is kept, so only the base name can
                // be edited: for "/docs/report.v2.docx", fileExt is "docx".
                String fileExt = FileListAdapter.items.get(position).path.substring(FileListAdapter.items.get(position).path.lastIndexOf(".") + 1);
                File directory = file.getParentFile();
                String dirPath = directory.getPath();
                if (directory.exists()) {
                    File from = new File(directory, file.getName());
                    String currentName = file.getName();
                    int dot = currentName.lastIndexOf(".");
                    if (dot > 0) {
                        currentName = currentName.substring(0, dot);
                    }
                    // The target is built in the same directory: typing "notes" for that file
                    // gives "/docs/notes.docx".
                    File to = new File(directory, editText.getText().toString() + "." + fileExt);
                    if (from.exists()) {
                        // The rename goes ahead when the target is free or differs from the source
                        // only in letter case, as in "Report.docx" to "report.docx". The result of
                        // renameTo still decides success, and because && short-circuits, renameTo
                        // is not called when the target is taken.
                        if ((to.getPath().equalsIgnoreCase(from.getPath()) || !to.exists()) && from.renameTo(to)) {
                            Toast.makeText(choosePdfActivity.getApplicationContext(), "file rename", Toast.LENGTH_SHORT).show();
                            Log.d("LOG", "File renamed...");
                            // Here this.dialog is the rename dialog that ListItemClickListener
                            // passed in, so a success closes it.
                            this.dialog.dismiss();
                            // The existing ModelFile is updated in place and reinserted at the
                            // same index, which keeps list order and every other position
                            // unchanged. The new path is dirPath, "/", the new name, "." and the
                            // extension, appended to the builder that yo0.r returns.
                            ModelFile newFile = FileListAdapter.items.get(position);
                            newFile.title = editText.getText().toString();
                            newFile.displayName = editText.getText().toString() + "." + fileExt;
                            newFile.path = yo0.r(dirPath, "/").append(editText.getText().toString()).append(".").append(fileExt).toString();
                            FileListAdapter.items.remove(position);
                            FileListAdapter.items.add(position, newFile);
                            choosePdfActivity.adapter.d();
                        } else {
                            this.dialog.dismiss();
                            Toast.makeText(choosePdfActivity.getApplicationContext(), "file unable to rename!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            }
            case 3: {
                FolderWiseFileActivity folderActivity = (FolderWiseFileActivity) this.activity;
                ModelFile modelFile = (ModelFile) this.payload;
                Dialog bottomSheetDialog = this.dialog;
                // Action 3: the chosen file becomes the activity's selection, is saved to the
                // recent list, and RecentFileFragment is notified before the file is opened by its
                // extension; then the sheet closes.
                folderActivity.selectedFile = modelFile;
                String ext = folderActivity.selectedFile.path.substring(folderActivity.selectedFile.path.lastIndexOf(".") + 1);
                new DocumentHelper((Context) folderActivity).saveRecentFile(folderActivity.selectedFile);
                RecentFileFragment.onFileOpened();
                folderActivity.openFileByType(ext, folderActivity.selectedFile);
                bottomSheetDialog.dismiss();
                return;
            }
            default: {
                FolderWiseFileActivity folderActivity = (FolderWiseFileActivity) this.activity;
                EditText editText = (EditText) this.payload;
                // This is the same rename as action 2, but for FolderWiseFileActivity; the dialog
                // is the sheet that shows the rename form.
                Dialog bottomSheetDialog = this.dialog;
                // Differences from action 2: a success shows "file renamed", and
                // folderActivity.fileAdapter gets the d() call instead of the ChoosePDFActivity
                // adapter.
                defaultPosition = FolderWiseFileActivity.DEFAULT_POSITION;
                folderActivity.getClass();
                File file = new File(FileListAdapter.items.get(position).path);
                String fileExt = FileListAdapter.items.get(position).path.substring(FileListAdapter.items.get(position).path.lastIndexOf(".") + 1);
                File directory = file.getParentFile();
                String dirPath = directory.getPath();
                if (directory.exists()) {
                    File from = new File(directory, file.getName());
                    String currentName = file.getName();
                    int dot = currentName.lastIndexOf(".");
                    if (dot > 0) {
                        currentName = currentName.substring(0, dot);
                    }
                    File to = new File(directory, editText.getText().toString() + "." + fileExt);
                    if (from.exists()) {
                        // Same acceptance rule as action 2: the target must be free or differ only
                        // in case, and renameTo must then succeed.
                        if ((to.getPath().equalsIgnoreCase(from.getPath()) || !to.exists()) && from.renameTo(to)) {
                            Toast.makeText(folderActivity.getApplicationContext(), "file renamed", Toast.LENGTH_SHORT).show();
                            Log.d("LOG", "File renamed...");
                            bottomSheetDialog.dismiss();
                            ModelFile newFile = FileListAdapter.items.get(position);
                            newFile.title = editText.getText().toString();
                            newFile.displayName = editText.getText().toString() + "." + fileExt;
                            newFile.path = yo0.r(dirPath, "/").append(editText.getText().toString()).append(".").append(fileExt).toString();
                            FileListAdapter.items.remove(position);
                            FileListAdapter.items.add(position, newFile);
                            folderActivity.fileAdapter.d();
                        } else {
                            bottomSheetDialog.dismiss();
                            Toast.makeText(folderActivity.getApplicationContext(), "file unable to rename!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            }
        }
    }
}
