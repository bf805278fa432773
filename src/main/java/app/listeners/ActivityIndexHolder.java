package app.listeners;

import androidx.appcompat.widget.SearchView;

import app.data.LanguageItem;
import app.model.ModelFile;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.ChangeAppLanguageActivity;
import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds an activity together with an int type. Both are stored once and never changed. As a search
 * listener it narrows the activity's list to the rows whose name holds the query: type 0 the
 * languages, 1 ChoosePDFActivity's files, any other type FolderWiseFileActivity's files.
 */
public final class ActivityIndexHolder implements SearchView.OnQueryTextListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseActivity activity;

    public /* synthetic */ ActivityIndexHolder(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    /** Every language row, taken before the first query narrows the list. */
    public List<LanguageItem> allLanguages;

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        switch (this.type) {
            case 0: {
                List<LanguageItem> rows = ((ChangeAppLanguageActivity) this.activity).getLanguageAdapter().items;
                if (this.allLanguages == null) {
                    this.allLanguages = new ArrayList<>(rows);
                }
                rows.clear();
                for (LanguageItem item : this.allLanguages) {
                    if (matches(item.name, text) || matches(item.nativeName, text)) {
                        rows.add(item);
                    }
                }
                ((ChangeAppLanguageActivity) this.activity).getLanguageAdapter().notifyDataSetChanged();
                return true;
            }
            case 1: {
                ChoosePDFActivity choosePdfActivity = (ChoosePDFActivity) this.activity;
                choosePdfActivity.pdfFiles.clear();
                for (Object file : choosePdfActivity.allPdfFiles) {
                    if (matches((ModelFile) file, text)) {
                        choosePdfActivity.pdfFiles.add(file);
                    }
                }
                // Row 3 and every tenth row are ad slots: repeat the row before, as on creation.
                for (int i = 0; i < choosePdfActivity.pdfFiles.size(); i++) {
                    if (i == 3 || (i != 0 && i % 10 == 0)) {
                        choosePdfActivity.pdfFiles.add(i, choosePdfActivity.pdfFiles.get(i - 1));
                    }
                }
                choosePdfActivity.refreshEmptyState();
                return true;
            }
            default: {
                FolderWiseFileActivity folderActivity = (FolderWiseFileActivity) this.activity;
                folderActivity.displayedFiles.clear();
                for (ModelFile file : folderActivity.allFiles) {
                    if (matches(file, text) && !folderActivity.displayedFiles.contains(file)) {
                        folderActivity.displayedFiles.add(file);
                    }
                }
                folderActivity.updateEmptyState();
                // Row 3 and every tenth row are ad slots, so they get copies as filterFiles gives.
                for (int i = 0; i < folderActivity.displayedFiles.size(); i++) {
                    if (i == 3 || (i != 0 && i % 10 == 0)) {
                        folderActivity.insertAdAt(i);
                    }
                }
                return true;
            }
        }
    }

    private static boolean matches(ModelFile file, String text) {
        return matches(file.displayName, text) || matches(file.title, text);
    }

    private static boolean matches(String name, String text) {
        return name != null && name.toLowerCase(Locale.ROOT).contains(text);
    }
}
