package callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;

import app.docreader.ui.FileActionClickListener;
import app.home.FileListAdapter;
import app.model.ModelFile;
import app.util.FileHelper;

/**
 * Delete (action 0) and rename (action 1) rows of a file's options sheet in
 * FolderWiseFileActivity. position is the row in FileListAdapter.items.
 */
public final class FileOptionListener implements View.OnClickListener {
    public final FolderWiseFileActivity activity;
    public final int position;
    public final Context context;
    public final Dialog sheet;
    public final int action;

    public FileOptionListener(FolderWiseFileActivity activity, int position, Context context, Dialog sheet, int action) {
        this.activity = activity;
        this.position = position;
        this.context = context;
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ModelFile item = FileListAdapter.items.get(position);
        if (action == 0) {
            // Asks first; the file's rows and its entry in the scanned list go only when the
            // file is really deleted.
            sheet.dismiss();
            new AlertDialog.Builder(context)
                    .setTitle(activity.getString(R.string.comfirm_delete))
                    .setMessage(item.title)
                    .setPositiveButton(activity.getString(R.string.delete), (dialog, which) -> {
                        if (FileListAdapter.deleteRecursive(new File(item.path))) {
                            // The list is filtered again, so the row, its ad-slot copy and the
                            // ad positions all follow.
                            FileHelper.fileList.remove(item);
                            activity.allFiles.clear();
                            activity.filterFiles(activity.fileFilter.path);
                        } else {
                            Toast.makeText(context, "unable to delete!!", Toast.LENGTH_LONG).show();
                        }
                    })
                    .setNegativeButton(activity.getString(R.string.cancel), null)
                    .show();
            return;
        }
        // The sheet itself turns into the rename form; the extension is kept by
        // FileActionClickListener, which renames the file and its row.
        sheet.setContentView(R.layout.renamefilelayout);
        EditText editText = (EditText) sheet.findViewById(R.id.rename_txt);
        String name = new File(item.path).getName();
        editText.setText(name.indexOf(".") > 0 ? name.substring(0, name.lastIndexOf(".")) : name);
        ((TextView) sheet.findViewById(R.id.cancel_btn)).setOnClickListener(v -> sheet.dismiss());
        ((TextView) sheet.findViewById(R.id.ok_btn)).setOnClickListener(new FileActionClickListener(activity, editText, position, sheet, 4));
    }
}
