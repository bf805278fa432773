package callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.text.SimpleDateFormat;

import app.model.ModelFile;
import app.util.FileHelper;

/**
 * Info row of a file's options sheet: shows the file's name, path, modification date and size in
 * the file information dialog and closes the sheet.
 */
public final class FileInfoListener implements View.OnClickListener {
    public final int kind;
    public final Context activity;
    public final Context context;
    public final ModelFile file;
    public final Dialog sheet;

    public FileInfoListener(int kind, Context activity, Context context, ModelFile file, Dialog sheet) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
        this.file = file;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.file_information_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        File target = new File(file.path);
        ((TextView) dialog.findViewById(R.id.info_header_txt)).setText(target.getName());
        ((TextView) dialog.findViewById(R.id.info_header_fullname_txt)).setText(target.getName());
        ((TextView) dialog.findViewById(R.id.info_header_path_txt)).setText(target.getAbsolutePath());
        ((TextView) dialog.findViewById(R.id.info_header_modification_date_txt)).setText(new SimpleDateFormat("dd,MMMM,yyyy hh,mm,a").format(target.lastModified()));
        ((TextView) dialog.findViewById(R.id.info_header_modification_file_size_txt)).setText(FileHelper.formatSize(target.length()));
        sheet.dismiss();
    }
}
