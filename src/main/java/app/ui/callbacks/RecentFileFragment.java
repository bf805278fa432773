/*
 * onCreateView fills the shared list from a DocumentHelper and shows either the RecyclerView or
 * the no-record layout. It then attaches a FileListAdapter with this fragment as its
 * OptionActionListener and inserts repeated entries. Item clicks open PDF paths in PDFViewActivity
 * and all other paths in DocumentReadActivity. onFileOpened refills the same list from outside the
 * fragment.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.docreader.DocumentHelper;
import app.home.FileListAdapter;
import app.home.OptionActionListener;
import app.model.ModelFile;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.ArrayList;

/**
 * Fragment listing recent files and handling their clicks itself. The list, adapter and loader are
 * static so onFileOpened can rebuild the list without this instance.
 */
public class RecentFileFragment extends Fragment implements OptionActionListener {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout emptyLayout;
    public static FileListAdapter adapter;
    /**
     * One list object shared by every instance; each FileListAdapter built here is given this same
     * object.
     */
    public static final ArrayList recentFiles = new ArrayList<>();
    public static DocumentHelper fileLoader;

    /**
     * Clears first, so with no loader (no view yet, or after onDestroyView) the list stays empty
     * and the adapter is not touched. It does not redo the layout switch or the repeated entries.
     */
    public static void onFileOpened() {
        recentFiles.clear();
        if (fileLoader != null) {
            fileLoader.loadRecentFiles();
            recentFiles.addAll(fileLoader.loadRecentFiles());
            adapter.d();
        }
        recentFiles.size();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_recent_file, container, false);
        this.recyclerView = (RecyclerView) inflatedView.findViewById(R.id.recyclerview_list);
        this.swipeRefreshLayout = (SwipeRefreshLayout) inflatedView.findViewById(R.id.swipe_refresh_layout);
        this.emptyLayout = (LinearLayout) inflatedView.findViewById(R.id.layoutNoRecord);
        Context context = getActivity();
        // Kept static so later onFileOpened calls reuse this loader while the view exists.
        fileLoader = new DocumentHelper(context);
        this.recentFiles.clear();
        fileLoader.loadRecentFiles();
        this.recentFiles.addAll(fileLoader.loadRecentFiles());
        // Chosen before the repeats are inserted; repeats only copy existing entries, so emptiness
        // does not change.
        if (this.recentFiles.size() > 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
        getActivity();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new FileListAdapter(this.getActivity(), this.recentFiles, this);
        this.recyclerView.setAdapter(this.adapter);
        // Repeat the preceding entry at position 3 and at every tenth position.
        int i = 1;
        // The size is re-read each pass, so inserted copies are walked too. With files f1 to f10,
        // i=3 copies f3 into index 3, giving 11 items; i=10 copies f9, now at index 9, into index
        // 10, giving 12; the loop ends at i=13.
        while (i <= this.recentFiles.size()) {
            if (i == 3 || (i != 0 && i % 10 == 0)) {
                this.duplicateItemAt(i);
                i += 1;
                continue;
            }
            i += 1;
        }
        this.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(2, this));
        return inflatedView;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        // A newer fragment view may already have replaced the static adapter; clearing only when
        // this view still shows it keeps that newer adapter and loader for onFileOpened.
        if (this.recyclerView != null && this.recyclerView.getAdapter() == adapter) {
            adapter = null;
            fileLoader = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onItemClick(int position, ModelFile item) {
        String path = item.path;
        // Text after the last dot, compared ignoring case: report.PDF goes to PDFViewActivity with
        // path and filename, notes.docx to DocumentReadActivity with path only; a path with no dot
        // is compared whole.
        String extension = path.substring(path.lastIndexOf(".") + 1);
        if (!extension.equalsIgnoreCase("pdf")) {
            Intent intent = new Intent(getActivity(), DocumentReadActivity.class);
            intent.putExtra("path", item.path);
            this.startActivity(intent);
            return;
        }
        Intent intent = new Intent(getActivity(), PDFViewActivity.class);
        intent.putExtra("path", item.path);
        intent.putExtra("filename", item.title);
        this.startActivity(intent);
    }

    @Override
    public final void onItemLongClick(int position, ModelFile item) {
    }

    public final void duplicateItemAt(int position) {
        // Always true inside the onCreateView loop; position must be at least 1, since the copy
        // comes from position - 1.
        if (recentFiles.size() >= position) {
            ModelFile itemToAdd = (ModelFile) recentFiles.get(position - 1);
            recentFiles.add(position, itemToAdd);
            adapter.d();
        }
    }
}
