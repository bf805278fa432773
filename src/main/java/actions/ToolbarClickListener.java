/*
 * Handles the gallery picker's buttons by kind. Kind 1 returns a copy of the selected paths as the
 * result and finishes. Kinds 2 and 4 deselect every selected image, notify the activity, and
 * redraw the grid; kind 2 also removes those images. Every other kind goes back.
 */
package actions;

import android.content.Intent;
import android.view.View;
import android.app.Activity;

import com.pellezo.docxreader.ui.activities.folderviewer.FolderViewActivity;

import java.util.ArrayList;

import media.ImageItem;

/**
 * Toolbar and button taps of the gallery picker: 0 and 3 go back, 1 returns the selected paths,
 * 2 hides the selected images from the grid, 4 clears the selection.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final FolderViewActivity activity;
    public final int kind;

    public ToolbarClickListener(FolderViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Intent intent = new Intent();
                // The new ArrayList copies the selection, so the "result" extra holds a snapshot
                // rather than the activity's own collection.
                intent.putStringArrayListExtra("result", new ArrayList<String>(activity.selectedFilePaths));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            case 2:
            case 4: {
                // If no images have been loaded, kinds 2 and 4 do nothing.
                if (activity.images == null) {
                    return;
                }
                // Selected items are gathered before any flag is changed, so the second loop can
                // clear each flag and notify the activity, and removeAll still gets exactly those
                // items.
                ArrayList<ImageItem> selected = new ArrayList<>();
                for (ImageItem item : activity.images) {
                    if (item.isSelected) {
                        selected.add(item);
                    }
                }
                for (ImageItem item : selected) {
                    item.isSelected = false;
                    activity.onSelectionChanged(item);
                }
                if (kind == 2) {
                    activity.images.removeAll(selected);
                }
                // The adapter position is reset to 0 before the whole grid is redrawn.
                activity.pickerAdapter.position = 0;
                activity.pickerAdapter.notifyDataSetChanged();
                return;
            }
            // Kinds 0 and 3, and any value not listed, end up here.
            default:
                activity.onBackPressed();
        }
    }
}
