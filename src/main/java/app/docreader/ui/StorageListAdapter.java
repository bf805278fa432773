/*
 * ArrayAdapter showing one row per storage root path from the given list, with count and items
 * read straight from that list. Each row gets a name, a click listener built from
 * androidx.appcompat.widget.c_2 with this adapter and the name view, and used-space figures
 * computed with StatFs for that path.
 */
package app.docreader.ui;

import android.app.Activity;
import android.content.Context;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pellezo.docxreader.ui.activities.app.CircularProgressBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.ui.HomeFolderListener;

import java.util.ArrayList;
import java.util.List;

public final class StorageListAdapter extends ArrayAdapter {
    public final Activity activity;
    public final HomeFolderListener callback;
    public final List<String> paths;

    public StorageListAdapter(FragmentActivity activity, List<String> list, HomeFolderListener callback) {
        super(activity, R.layout.row_storage);
        new ArrayList<>();
        this.activity = activity;
        this.paths = list;
        this.callback = callback;
    }

    @Override
    public final int getCount() {
        return this.paths.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.paths.get(i);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View inflate;
        Context context = this.activity;
        // A recycled row is reused as is, and every field below is reset, including on failure, so
        // no value from an earlier path carries over.
        if (view == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.row_storage, viewGroup, false);
        } else {
            inflate = view;
        }
        TextView name = (TextView) inflate.findViewById(R.id.name);
        TextView space = (TextView) inflate.findViewById(R.id.space);
        TextView textView = (TextView) inflate.findViewById(R.id.txtPercentage);
        CircularProgressBar progress = (CircularProgressBar) inflate.findViewById(R.id.progress);
        String path = this.paths.get(position);

        // Only this exact path gets the internal-storage label; any other root, including
        // "/storage/emulated/10", is labeled "Memory Card".
        if (path.equals("/storage/emulated/0")) {
            name.setText(context.getString(R.string.internal_storage));
        } else {
            name.setText("Memory Card");
        }

        inflate.setOnClickListener(new androidx.appcompat.widget.c_2(2, this, name));
        try {
            StatFs statFs = new StatFs(path);
            long blockSize = statFs.getBlockSize();
            // The product is computed as a long because blockSize is a long: 1,000,000 blocks of
            // 4096 bytes gives 4,096,000,000 bytes, which is past the int range.
            long totalBytes = statFs.getBlockCount() * blockSize;
            long availableBytes = statFs.getAvailableBlocks() * blockSize;
            String total = context.getString(R.string.space_total);
            String formatFileSize = FileSizeFormatter.formatFileSize(totalBytes);
            String available = context.getString(R.string.space_available);
            String formatFileSize2 = FileSizeFormatter.formatFileSize(availableBytes);
            // Used share is (total - available) / total * 100: 64 GB total with 16 GB available
            // gives 75.0.
            double usedPercentage = ((double) (totalBytes - availableBytes) / totalBytes) * 100d;

            // The ring takes the rounded percentage (74.6 becomes 75), while the label keeps one
            // decimal and shows "74.6%".
            progress.setProgress((int) Math.round(usedPercentage));
            textView.setText(String.format("%.1f%%", usedPercentage));
            space.setText(String.format("%s: %s     %s: %s", total, formatFileSize, available, formatFileSize2));
        } catch (Exception exception) {
            exception.printStackTrace();
            progress.setProgress(0);
            textView.setText("");
            space.setText("");
        }
        return inflate;
    }
}
