/*
 * Lists media folders as rows showing a thumbnail, the folder name and its item count, held in a
 * FolderViewHolder. onCreateViewHolder inflates the folder row layout and onBindViewHolder fills
 * it. The folder's first image serves as the thumbnail, and row clicks go to ActionClickListener
 * with this adapter and the folder.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pellezo.docxreader.ui.activities.folderviewer.FolderViewActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.List;

import listener.FolderSelectionListener;
import media.ImageItem;
import media.MediaFolder;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import app.docreader.ui.ActionClickListener;

public final class FolderAdapter extends RecyclerAdapter {
    public final Context context;

    public final List<MediaFolder> folders;
    public FolderSelectionListener selectionListener;

    public FolderAdapter(FolderViewActivity context, List<MediaFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final int getItemViewType(int n) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int n) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        // A null folder binds nothing; a null context throws before loading.
        MediaFolder folder = folders.get(n);
        if (folder != null) {
            Context context = this.context;
            if (context != null) {
                RequestManager glide = Glide.get(context).getRequestManagerRetriever().get(context);
                List<ImageItem> images = folder.images;
                // Each bound folder needs at least one image, since get(0) on an empty list throws
                // IndexOutOfBoundsException.
                File file = new File(images.get(0).path);
                glide.asDrawable().load(file).into(holder.thumbnail);
                holder.nameText.setText(folder.name);
                // The count shown is the number of images; for example, 12 items display as "12".
                holder.countText.setText(String.valueOf(images.size()));
                holder.itemView.setOnClickListener(new ActionClickListener(3, this, folder));
                return;
            }
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView view, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new FolderViewHolder(LayoutInflater.from(view.getContext()).inflate(R.layout.ef_imagepicker_item_folder, view, false));
    }
}
