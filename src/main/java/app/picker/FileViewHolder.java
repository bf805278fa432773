/*
 * Caches the views of one picked-file row, found once when the holder is created so each bind
 * reuses them without lookups.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class FileViewHolder extends RecyclerViewHolder {
    public final ImageView fileIcon;
    public final RelativeLayout fileLayout;
    public final LinearLayout checkedLayout;
    public final ImageView viewImage;

    public final ImageView playIcon;

    public FileViewHolder(View view) {
        super(view);
        // Each cast assumes pick_file_row_view declares that widget type under the id; a mismatch
        // throws ClassCastException when the row is created.
        this.fileIcon = (ImageView) view.findViewById(R.id.fileIcon);
        this.fileLayout = (RelativeLayout) view.findViewById(R.id.fileLayout);
        this.checkedLayout = (LinearLayout) view.findViewById(R.id.checkedLayout);
        this.viewImage = (ImageView) view.findViewById(R.id.viewImage);
        TextView videoTime = (TextView) view.findViewById(R.id.videoTimeTv);
        this.playIcon = (ImageView) view.findViewById(R.id.iconPlay);
    }
}
