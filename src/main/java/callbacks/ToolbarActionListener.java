package callbacks;

import android.view.View;

import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.model.ModelFile;

/**
 * Toolbar buttons of FolderWiseFileActivity: 0 back, 1 opens the search field, 2 sorts the list
 * by name, A to Z and then Z to A on each further tap.
 */
public final class ToolbarActionListener implements View.OnClickListener {
    public final FolderWiseFileActivity activity;
    public final int kind;
    public boolean descending;

    public ToolbarActionListener(FolderWiseFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                activity.searchView.setIconified(false);
                return;
            case 2: {
                // The ad-slot copies are dropped before sorting and put back at 3 and every
                // tenth row afterwards, as filterFiles places them.
                ArrayList<ModelFile> files = new ArrayList<>(new LinkedHashSet<>(activity.displayedFiles));
                files.sort((a, b) -> descending ? b.title.compareToIgnoreCase(a.title) : a.title.compareToIgnoreCase(b.title));
                descending = !descending;
                activity.displayedFiles.clear();
                activity.displayedFiles.addAll(files);
                for (int i = 0; i < activity.displayedFiles.size(); i++) {
                    if (i == 3 || (i != 0 && i % 10 == 0)) {
                        activity.insertAdAt(i);
                    }
                }
                activity.updateEmptyState();
                return;
            }
            default:
                activity.onBackPressed();
        }
    }
}
