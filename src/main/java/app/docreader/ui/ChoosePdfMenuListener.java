/*
 * Handles taps on a file's menu in a ChoosePDFActivity bottom sheet, with the action code picking
 * the job. Action 0 shares the file as a content URI through a system chooser; any other code
 * opens a dialog listing the file's name, path, modification time and size. Both paths dismiss the
 * bottom sheet when done.
 */
package app.docreader.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.model.ModelFile;
import app.util.FileHelper;

import java.io.File;
import java.text.SimpleDateFormat;

public final class ChoosePdfMenuListener implements View.OnClickListener {
    /**
     * 0 means share; every other value shows the file details.
     */
    public final int action;
    public final ChoosePDFActivity activity;
    /**
     * The chosen file; only its path is read, to build a File.
     */
    public final ModelFile item;
    public final BottomSheetDialog dialog;

    public ChoosePdfMenuListener(ChoosePDFActivity choosePDFActivity, ModelFile modelFile, BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.activity = choosePDFActivity;
        this.item = modelFile;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AppCompatDialog dismissible = this.dialog;
        ModelFile modelFile = this.item;
        ChoosePDFActivity choosePDFActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = ChoosePDFActivity.DEFAULT_POSITION;
                choosePDFActivity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                // FileProvider maps the path to a content URI under the app's provider authority;
                // a path outside the roots the provider declares makes getUriForFile throw
                // IllegalArgumentException.
                Uri parse = FileProvider.getUriForFile(choosePDFActivity, choosePDFActivity.getPackageName() + ".provider", new File(modelFile.path));
                // The wildcard type lets any app that accepts a stream appear in the chooser.
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", parse);
                // Without the read grant, the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                choosePDFActivity.startActivity(Intent.createChooser(intent, choosePDFActivity.getResources().getString(R.string.shareUsing)));
                dismissible.dismiss();
                return;
            default:
                String formatFileSize;
                SimpleDateFormat simpleDateFormat;
                String str;
                int i4 = ChoosePDFActivity.DEFAULT_POSITION;
                choosePDFActivity.getClass();
                Dialog dialog = new Dialog(choosePDFActivity);
                dialog.setContentView(R.layout.file_information_dialog);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Showing the dialog first is fine, because setContentView has already inflated
                // the layout that the lookups below search.
                dialog.show();
                File file = new File(modelFile.path);
                TextView textView = (TextView) dialog.findViewById(R.id.info_header_txt);
                TextView textView2 = (TextView) dialog.findViewById(R.id.info_header_fullname_txt);
                TextView textView3 = (TextView) dialog.findViewById(R.id.info_header_path_txt);
                TextView textView4 = (TextView) dialog.findViewById(R.id.info_header_modification_date_txt);
                TextView textView5 = (TextView) dialog.findViewById(R.id.info_header_modification_file_size_txt);
                // File.length returns 0 for a missing file, so a deleted file shows a zero size
                // rather than failing.
                formatFileSize = FileHelper.formatSize(file.length());
                // Both branches build the same pattern: day, full month name and year, then
                // 12-hour hour, minute and an AM/PM marker, all separated by commas.
                if (Build.VERSION.SDK_INT >= 24) {
                    simpleDateFormat = new SimpleDateFormat("dd,MMMM,yyyy hh,mm,a");
                } else {
                    simpleDateFormat = new SimpleDateFormat("dd,MMMM,yyyy hh,mm,a");
                }
                // lastModified also returns 0 for a missing file, which formats as the start of
                // the epoch.
                str = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                // The header and full-name views both show the same file name.
                textView.setText(file.getName());
                textView2.setText(file.getName());
                textView3.setText(file.getAbsolutePath());
                textView4.setText(str);
                textView5.setText(formatFileSize);
                dismissible.dismiss();
                return;
        }
    }
}
