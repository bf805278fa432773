/*
 * Caches the views of a file row shown in selection mode when the holder is built, so each bind
 * reuses them: name and size text, the data layout, the selection image and the background layout.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class SelectableFileViewHolder extends RecyclerViewHolder {
    public final TextView fileName;
    public final TextView fileSize;
    public final RelativeLayout dataLayout;
    public final ImageView imageSelect;
    public final RelativeLayout baseBackLayout;

    public SelectableFileViewHolder(View v) {
        super(v);
        fileName = v.findViewById(R.id.fileNameTv);
        fileSize = v.findViewById(R.id.fileSizeTv);
        dataLayout = v.findViewById(R.id.dataLayout);
        imageSelect = v.findViewById(R.id.imageSelect);
        baseBackLayout = v.findViewById(R.id.baseBackLayout);
    }
}
