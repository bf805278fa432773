/*
 * Builds and shows a list of the folders that hold the shared scanned files. onCreateView wires
 * the list to displayItems and either fills it from FileHelper.fileList or starts a MultiTask
 * scan. buildFolderList groups files by parent folder and keeps displayItems and folderPaths
 * index-aligned, so a path's index finds its folder entry. A tap sends the chosen ModelFolder and
 * its title to FolderWiseFileActivity.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;

import app.docreader.ui.MultiTask;
import app.listing.MultiTypeAdapter;
import app.model.ModelFile;
import app.model.ModelFolder;
import app.util.FileHelper;

/**
 * The folders that hold documents, "All Files" first, for FoldersActivity. The list comes from the
 * shared file list, scanned by MultiTask type 2 when it is empty; pulling down scans again. A tap
 * opens the folder in FolderWiseFileActivity.
 */
public class FileSearchFragment extends Fragment implements ItemClickCallback {
    public ProgressBar progressBar;
    public Context context;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MultiTypeAdapter folderAdapter;
    public final ArrayList<ModelFolder> displayItems = new ArrayList<>();
    /**
     * Parallel to displayItems: entry i of each describes the same folder, and buildFolderList
     * counts by that index.
     */
    public final ArrayList<String> folderPaths = new ArrayList<>();
    public final String[] fileExtensions = {".PDF", ".TXT", ".DOC", ".DOCX", ".ODT", ".RTF", ".XPS", ".XLS", ".XLSX", ".CSV", ".ODS", ".XLR", ".PPT", ".PPTX", ".PPSX", ".PPS", ".ODP", ".ZIP", ".RAR"};

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_manager, container, false);
        progressBar = view.findViewById(R.id.progressBarIntro);
        recyclerView = view.findViewById(R.id.recyclerview_list);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets this same displayItems instance, so buildFolderList refills it in place
        // instead of making a new list.
        folderAdapter = new MultiTypeAdapter(getActivity(), displayItems, this);
        recyclerView.setAdapter(folderAdapter);
        // When files are already scanned, the list is built at once; otherwise MultiTask type 2
        // scans, and displayItems stays empty until then.
        if (FileHelper.fileList.isEmpty()) {
            new MultiTask(2, this).execute();
        } else {
            buildFolderList(FileHelper.fileList);
        }
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(1, this));
        view.findViewById(R.id.layoutads).setVisibility(View.GONE);
        return view;
    }

    /** Whether the fragment is still added to its activity. */
    public final boolean isAttached() {
        return isAdded();
    }

    /** Rebuilds the folder list: "All Files" with the total, then one entry per parent folder. */
    public final void buildFolderList(ArrayList<ModelFile> files) {
        // Both lists are cleared together; an empty input leaves them empty, but the adapter is
        // still notified.
        displayItems.clear();
        folderPaths.clear();
        if (!files.isEmpty()) {
            // The "All Files" entry takes index 0 in both lists and holds the total count, so the
            // first real folder is at index 1.
            displayItems.add(new ModelFolder(files.size(), "All Files", "KING007"));
            folderPaths.add("KING007");
            for (ModelFile modelFile : files) {
                String parent = new File(modelFile.path).getParent();
                // getParent is null for a path with no separator; such a file counts in the total
                // but in no folder.
                if (parent == null) {
                    continue;
                }
                // indexOf is a linear search over the folders seen so far; a repeated parent adds
                // one to that entry's numberOfSongs.
                int index = folderPaths.indexOf(parent);
                if (index >= 0) {
                    displayItems.get(index).numberOfSongs++;
                } else {
                    // The device root shows as "Internal Storage"; other folders show their last
                    // path part, so /storage/emulated/0/Download gives "Download".
                    String name = parent.equals("/storage/emulated/0")
                            ? "Internal Storage" : parent.substring(parent.lastIndexOf(File.separator) + 1);
                    // The first letter is capitalized, so "docs" becomes "Docs"; the check skips
                    // the parent "/", whose name is empty.
                    if (!name.isEmpty()) {
                        name = name.substring(0, 1).toUpperCase() + name.substring(1);
                    }
                    displayItems.add(new ModelFolder(1, name, parent));
                    folderPaths.add(parent);
                }
            }
        }
        // The adapter is notified once, after the full rebuild.
        folderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ModelFolder folder) {
        Intent intent = new Intent(getActivity(), FolderWiseFileActivity.class);
        Bundle bundle = new Bundle();
        // The folder travels serialized under "array" and its title under "title".
        bundle.putSerializable("array", folder);
        intent.putExtra("title", folder.title);
        intent.putExtras(bundle);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        requireActivity().startActivity(intent);
    }
}
