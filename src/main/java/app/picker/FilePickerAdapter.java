/*
 * Shows a list of picked media items as rows, loading each thumbnail from its file path with
 * Glide. onCreateViewHolder inflates a row into a FileViewHolder, and onBindViewHolder fills it.
 * The selection overlay and play icon follow the item's flags, and row clicks go to
 * ActionClickListener together with this adapter and the item.
 */
package app.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pellezo.docxreader.base.BaseActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import listener.FileSelectionListener;
import media.ImageItem;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import app.docreader.ui.ActionClickListener;

public final class FilePickerAdapter extends RecyclerAdapter {

    public final Context context;

    public final List<ImageItem> files;
    public FileSelectionListener selectionListener;

    public int position = 0;

    /**
     * The files list is kept by reference, not copied, so changes made to it later show up in
     * getItemCount and in binding.
     */
    public FilePickerAdapter(BaseActivity context, ArrayList<ImageItem> files) {
        this.context = context;
        this.files = files;
        SharedPreferences officeMaster = context.getSharedPreferences("officeMaster", 0);
        Intrinsics.checkNotNull(officeMaster);
        Intrinsics.checkNotNullExpressionValue(officeMaster.edit(), "edit(...)");
        position = 0;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final int getItemViewType(int n) {
        // Every row uses the same layout, so a single view type 0 is returned.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int n) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        ImageItem item = this.files.get(n);
        // A null entry leaves the reused holder as it was last bound; a null context throws before
        // any Glide load starts.
        if (item != null) {
            Context context = this.context;
            if (context != null) {
                // The request manager is obtained for this context, which Glide uses to scope the
                // load's lifecycle.
                RequestManager glide = Glide.get(context).getRequestManagerRetriever().get(context);
                File file = new File(item.path);
                glide.asDrawable().load(file).into(holder.fileIcon);
                if (item.isSelected) {
                    holder.checkedLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.checkedLayout.setVisibility(View.GONE);
                }
                if (item.video) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                }
                holder.fileLayout.setOnClickListener(new ActionClickListener(4, this, item));
                // The preview view gets a listener that does nothing, so taps on it trigger no
                // action.
                holder.viewImage.setOnClickListener(new NoOpClickListener());
                return;
            }
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
    }


    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView view, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        return new FileViewHolder(LayoutInflater.from(view.getContext()).inflate(R.layout.pick_file_row_view, view, false));
    }
}
