package app.merge;

import android.view.View;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import app.pdf.ui2.PdfItemsAdapter;
import recycler.RecyclerViewHolder;

/**
 * A row of a list of PDF files: the file name and a view beside it that lists without actions
 * hide.
 */
public final class MergeFileViewHolder extends RecyclerViewHolder {
    public final TextView nameText;
    public final View extraView;

    public MergeFileViewHolder(PdfItemsAdapter adapter, View view) {
        super(view);
        this.nameText = view.findViewById(R.id.fileName);
        this.extraView = view.findViewById(R.id.removeFile);
    }
}
