/*
 * On a long press, records the row's file as the adapter's selected file and opens it in the PDF
 * viewer screen, passing its path, display name and extension as string extras.
 */
package app.filelist;

import android.content.Intent;
import android.view.View;

import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;

import app.home.FileListAdapter;
import app.model.ModelFile;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter activity;
    public final ModelFile file;
    public FileLongClickListener(FileListAdapter activity, ModelFile file) {
        this.activity = activity;
        this.file = file;
    }
    @Override
    public boolean onLongClick(View view) {
        FileListAdapter activity = this.activity;
        ModelFile modelFile = this.file;
        activity.selectedFile = modelFile;
        Intent intent = new Intent(activity.context, PDFViewActivity.class);
        intent.putExtra("path", modelFile.path);
        intent.putExtra("filename", modelFile.displayName);
        // Concatenating with an empty string turns a null extension into the text "null" rather
        // than a null extra.
        intent.putExtra("fileType", modelFile.extension + "");
        activity.context.startActivity(intent);
        // Returning false reports the long click as not consumed.
        return false;
    }
}
