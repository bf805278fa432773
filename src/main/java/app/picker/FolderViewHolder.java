/*
 * Caches the thumbnail, name and count views of one folder row, found once at creation.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class FolderViewHolder extends RecyclerViewHolder {
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView countText;

    public FolderViewHolder(View view) {
        super(view);
        // The thumbnail id comes from the progress bar library's R class rather than the app's own
        // R, so it must match the id in the folder row layout.
        this.thumbnail = (ImageView) view.findViewById(me.zhanghai.android.materialprogressbar.R.id.image);
        this.nameText = (TextView) view.findViewById(R.id.tv_name);
        this.countText = (TextView) view.findViewById(R.id.tv_number);
    }
}
