/*
 * Holds a folder row's title and path text views and its clickable card, found by id once when the
 * holder is built, so binding code can set them without further lookups.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

/**
 * ViewHolder for a folder list row.
 */
public final class FolderViewHolder extends RecyclerViewHolder {
    public final TextView folderTitle;
    public final TextView folderPath;
    public final CardView clickableCard;

    public FolderViewHolder(View itemView) {
        super(itemView);
        folderTitle = itemView.findViewById(R.id.txtFolderTitle);
        folderPath = itemView.findViewById(R.id.txtFolderPath);
        clickableCard = itemView.findViewById(R.id.llClickable);
    }
}
