/*
 * Shows the entries of a Dropbox or Drive folder as plain text rows built in code. Each row has a
 * file or folder icon at its start. The list passed in is used as it is, so after the caller
 * changes it, the adapter must be notified before rows update.
 */
package app.dropboxlist;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.List;

import cloud.CloudEntry;
import cloud.CloudFile;
import drive.DriveFile;

/**
 * Rows of a Dropbox or Drive folder: each entry's name, folders with the folder icon.
 */
public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List entries;

    public FileListAdapter(List entries) {
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // With a density of 2.0, this gives 32 pixels of padding at the sides, 16 at the top and
        // bottom, and a minimum row height of 112.
        int padding = Math.round(16 * density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setMinHeight(Math.round(56 * density));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // ViewHolder is abstract, so an empty anonymous subclass is made to hold the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object entry = entries.get(position);
        TextView row = (TextView) holder.itemView;
        // Drive entries answer for themselves. For any other entry, everything that is not a
        // CloudFile is treated as a folder.
        boolean folder = entry instanceof DriveFile ? ((DriveFile) entry).isFolder() : !(entry instanceof CloudFile);
        // Every non-Drive entry is cast to CloudEntry, so the list may hold only these two kinds.
        row.setText(entry instanceof DriveFile ? ((DriveFile) entry).name : ((CloudEntry) entry).getName());
        int icon = folder ? R.drawable.b_folder : R.drawable.ic_new_all_files;
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
