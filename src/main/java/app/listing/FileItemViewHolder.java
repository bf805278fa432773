/*
 * Holds one storage-list file row: the icon, the name and the line that shows an item count or a
 * file size. All three are looked up once from the inflated view, so binding does not search the
 * layout again.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class FileItemViewHolder extends RecyclerViewHolder {
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView subCountView;

    public FileItemViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.file_item_icon);
        this.nameView = (TextView) view.findViewById(R.id.file_item_name);
        this.subCountView = (TextView) view.findViewById(R.id.file_sub_count);
    }
}
