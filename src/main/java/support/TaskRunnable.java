/*
 * Chooses its work by kind. Any kind other than 6 falls through the switch and does nothing.
 */
package support;

import android.view.View;

import com.pellezo.docxreader.ui.activities.folderviewer.FolderViewActivity;

import java.util.ArrayList;
import java.util.Map;

import app.picker.FolderAdapter;
import media.MediaFolder;

/**
 * UI-thread step of a screen; kind 6 shows the gallery folders (a bucket name to MediaFolder map)
 * in FolderViewActivity's folder grid.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public TaskRunnable(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                FolderViewActivity activity = (FolderViewActivity) target;
                // Only the map's values are copied, so bucket names are dropped and folder order
                // follows the map's iteration order.
                ArrayList<MediaFolder> folders = new ArrayList<>(((Map<String, MediaFolder>) data).values());
                activity.pickerHelper = new FolderAdapter(activity, folders);
                // The activity becomes the selection listener before the adapter is attached, so
                // selections from the grid reach it.
                activity.pickerHelper.selectionListener = activity;
                activity.folderViewRecyclerView.setAdapter(activity.pickerHelper);
                activity.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
