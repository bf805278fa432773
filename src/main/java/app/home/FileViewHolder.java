/*
 * Caches the views of one file row so binding does not repeat the lookups: name, path, size, icon,
 * menu and favorite.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.RecyclerViewHolder;

import com.techpulsestudio.documentReader.Pdfreader.R;

public final class FileViewHolder extends RecyclerViewHolder {
    public final TextView fileName, filePath, fileSize;
    public final ImageView fileIcon, optionMenu;
    public final ImageView optionFavorite;

    public FileViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when an id is missing from the inflated layout, so each field
        // depends on the row layout defining it.
        fileName = itemView.findViewById(R.id.txtFileName);
        filePath = itemView.findViewById(R.id.tvPath);
        fileSize = itemView.findViewById(R.id.txtFileSize);
        fileIcon = itemView.findViewById(R.id.imgFile);
        optionMenu = itemView.findViewById(R.id.optionMenu);
        CardView link = itemView.findViewById(R.id.lin_doc);
        optionFavorite = itemView.findViewById(R.id.optionFavorite);
    }

}
