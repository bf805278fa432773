/*
 * Holds the views of one file row, the name label and the remove, view, move-up and move-down
 * buttons, looked up once when the holder is built.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class FileRowViewHolder extends RecyclerViewHolder {
    public final AppTextView fileNameView;
    public final ImageView removeButton;
    public final ImageView viewButton;
    public final ImageView upButton;
    public final ImageView downButton;

    public FileRowViewHolder(View view) {
        super(view);
        // findViewById returns null when the layout lacks the id, and the matching field is then
        // null.
        this.fileNameView = view.findViewById(R.id.fileName);
        this.removeButton = view.findViewById(R.id.remove);
        this.viewButton = view.findViewById(R.id.view_file);
        this.upButton = view.findViewById(R.id.up_file);
        this.downButton = view.findViewById(R.id.down_file);
    }
}
