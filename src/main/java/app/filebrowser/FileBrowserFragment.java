/*
 * Lists one storage directory in a fragment and opens what the user taps. onCreateView binds the
 * views, reads the "path" argument into currentPath, and attaches a horizontal path adapter and a
 * vertical file adapter, both built with this fragment. loadFiles reads the directory on the
 * calling thread, builds one FileItem per entry with a numeric type code, and posts a TaskRunnable
 * carrying the list and its path. onClick does one of three things: it relists a String-tagged
 * path, pushes a new instance of this fragment for a tapped directory, or starts a viewer chosen
 * by the item's type code.
 */
package app.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.h4_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdManager;

import archive.ArchiveFormats;

import app.ui.callbacks.RecentFileFragment;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.ui.activities.archive.ImagePreviewActivity;
import com.pellezo.docxreader.ui.activities.archive.VideoViewActivity;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.docreader.DocumentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.listing.MultiTypeAdapter;
import app.listing.StorageListAdapter;

import app.model.ModelFile;

import app.runner.TaskRunnable;

import sorting.FileComparator;

import app.utils.ValueMappers;

public class FileBrowserFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Directory taken from the "path" argument, which onRefresh relists. It is set only in
     * onCreateView, so relisting another path through a String-tagged click leaves it unchanged.
     */
    public String currentPath;
    public StorageListAdapter fileAdapter;
    public MultiTypeAdapter pathAdapter;
    public final ArrayList entries = new ArrayList();
    /**
     * Holds the inflated root and its child views. It is null until onCreateView, so onStart,
     * loadFiles and onRefresh need the view to have been created.
     */
    public h4_2 binding;


    @Override
    public final void onStart() {
        super.onStart();
        ((RecyclerView) binding.i).postDelayed(new androidx.activity.b_2(10, this), 100L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching (false), because the fragment manager attaches the returned
        // root.
        View inflate = inflater.inflate(R.layout.fragment_storage, viewGroup, false);

        // Each lookup first stores its ID in i. When a lookup returns null, the exception at the
        // end can then name the exact view that is missing.
        int i = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) d_2.t(inflate, R.id.ad_view_container);
        if (frameLayout != null) {
            i = R.id.fragment_storage_list;
            RecyclerView recyclerView = (RecyclerView) d_2.t(inflate, R.id.fragment_storage_list);
            if (recyclerView != null) {
                i = R.id.fragment_storage_path;
                RecyclerView recyclerView2 = (RecyclerView) d_2.t(inflate, R.id.fragment_storage_path);
                if (recyclerView2 != null) {
                    i = R.id.fragment_storage_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) d_2.t(inflate, R.id.fragment_storage_refresh);
                    if (swipeRefreshLayout != null) {
                        i = R.id.layoutads;
                        LinearLayout linearLayout = (LinearLayout) d_2.t(inflate, R.id.layoutads);
                        if (linearLayout != null) {
                            i = R.id.txtMessageAds;
                            TextView textView = (TextView) d_2.t(inflate, R.id.txtMessageAds);
                            if (textView != null) {
                                this.binding = new h4_2((RelativeLayout) inflate, frameLayout, textView, recyclerView, recyclerView2, swipeRefreshLayout, linearLayout);
                                // Requires arguments that hold a "path" key. A fragment created
                                // without a Bundle fails here, so onClick always sets one.
                                this.currentPath = getArguments().getString("path");

                                getActivity();
                                ((RecyclerView) this.binding.n).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                                this.pathAdapter = new MultiTypeAdapter(getActivity(), this);
                                ((RecyclerView) this.binding.n).setAdapter(this.pathAdapter);

                                getActivity();
                                ((RecyclerView) this.binding.i).setLayoutManager(new LinearLayoutManager(getActivity()));
                                this.fileAdapter = new StorageListAdapter(getActivity(), this, this);
                                ((RecyclerView) this.binding.i).setAdapter(this.fileAdapter);

                                ((SwipeRefreshLayout) this.binding.r).setOnRefreshListener(this);

                                /* load ads */
                                new AdManager(requireActivity(), requireContext()).loadAd((FrameLayout) this.binding.b, (TextView) this.binding.c);

                                return (RelativeLayout) this.binding.a;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null. getResourceName turns the stored
        // ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Does blocking file-system reads (listFiles for the directory, then length or list for each
     * entry), so its cost grows with the size of the directory.
     */
    public final void loadFiles(String path) {
        ArrayList files = new ArrayList();
        File file = new File(path);
        // A missing, non-directory or unreadable path, or a null listFiles result, leaves files
        // empty. The empty list is still posted, so the view gets nothing for that path.
        if (file.exists() && file.isDirectory() && file.canRead()) {
            File[] listFiles = file.listFiles();
            boolean isArchive;
            if (listFiles != null) {
                // Sorted once before items are built, so the posted list keeps FileComparator's
                // order.
                Arrays.sort(listFiles, new FileComparator());
                for (File file2 : listFiles) {
                    String path2 = file2.getPath(), suffixPath = path2.toLowerCase();
                    FileItem storageItem = new FileItem();
                    File file3 = new File(path2);
                    storageItem.name = file3.getName();
                    storageItem.path = file3.getAbsolutePath();
                    // The suffix test ignores case and applies to the whole path. "a.PDF"
                    // gets 5. "r.docx" does not end with ".doc", so it gets 8. Directories get
                    // their code here too, but the directory branch below replaces it.
                    storageItem.type = suffixPath.endsWith(".pdf") ? 5 :
                            suffixPath.endsWith(".xml") ? 6 :
                                    suffixPath.endsWith(".xls") ? 9 :
                                            suffixPath.endsWith(".txt") ? 13 :
                                                    suffixPath.endsWith(".doc") ? 7 :
                                                            suffixPath.endsWith(".docx") ? 8 :
                                                                    suffixPath.endsWith(".ppt") ? 10 :
                                                                            suffixPath.endsWith(".pptx") ? 11 :
                                                                                    suffixPath.endsWith(".xlsx") ? 12 :
                                                                                            suffixPath.endsWith(".mp4") ? 14 :
                                                                                                    suffixPath.endsWith(".mp3") ? 15 :
                                                                                                            (suffixPath.endsWith(".jpg") || suffixPath.endsWith(".jpeg")) ? 16 :
                                                                                                                    suffixPath.endsWith(".png") ? 17 : 4;
                    boolean isDirectory = file3.isDirectory();
                    if (!isDirectory) {
                        storageItem.size = file3.length();
                        String name = file3.getName();
                        // Takes the text after the last dot. A name with no dot gives lastIndexOf
                        // -1, so the whole name is used: "README" stays "README".
                        String extension = name.substring(name.lastIndexOf(".") + 1);
                        String[] archiveExtensions = ArchiveFormats.extensions;
                        // Compares the lower-cased extension with the first 13 entries of
                        // ArchiveFormats.extensions. A match sets type 3 over whatever code the
                        // suffix chain chose.
                        int i2 = 0;
                        while (true) {
                            if (i2 >= 13) {
                                isArchive = false;
                                break;
                            } else {
                                if (extension.toLowerCase().equals(archiveExtensions[i2])) {
                                    isArchive = true;
                                    break;
                                }
                                i2++;
                            }
                        }
                        if (isArchive) {
                            storageItem.type = 3;
                        }
                    } else {
                        // A directory gets 1 when list() is null or empty. It gets 2, with
                        // fileCount set, when it holds entries. Its size is never read, so it
                        // stays 0.
                        storageItem.isDirectory = true;
                        storageItem.type = 1;
                        String[] list = file3.list();
                        if (list != null && list.length > 0) {
                            storageItem.fileCount = list.length;
                            storageItem.type = 2;
                        }
                    }
                    files.add(storageItem);
                }
            }
        }
        ((RecyclerView) this.binding.n).post(new TaskRunnable(11, this, files, path));
    }

    @Override
    public final void onClick(View view) {
        // A String tag is treated as a path and relisted in this same fragment, and a FileItem tag
        // is a list entry. Any other tag does nothing.
        if (view.getTag() instanceof String) {
            loadFiles(view.getTag().toString());
        } else if (view.getTag() instanceof FileItem) {
            FileItem storageItem = (FileItem) view.getTag();
            // A directory opens in a new instance of this fragment, which goes on the back stack,
            // instead of being relisted in place.
            if (storageItem.isDirectory) {
                FileBrowserFragment storageListFragment = new FileBrowserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("path", storageItem.path);
                storageListFragment.setArguments(bundle);
                String fragmentName = FileBrowserFragment.class.getName();
                FragmentManager oldfm = requireActivity().getSupportFragmentManager();
                // The two branches build the same transaction and differ only in add (1) or
                // replace (2).
                if (oldfm.popBackStackImmediate(fragmentName, 0) || oldfm.findFragmentByTag(fragmentName) != null) {
                    FragmentTransaction transaction = oldfm.beginTransaction();
                    transaction.add(R.id.fragmentContainer, storageListFragment, fragmentName);
                    transaction.setTransition(4099);
                    transaction.addToBackStack(fragmentName);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction2 = oldfm.beginTransaction();
                    transaction2.replace(R.id.fragmentContainer, storageListFragment, fragmentName);
                    transaction2.setTransition(4099);
                    transaction2.addToBackStack(fragmentName);
                    transaction2.commit();
                }
            } else {

                DocumentHelper documentHelper = new DocumentHelper((Context) getActivity());
                // The nested ifs test exclusions from the outside in, so the code after each
                // closing brace handles the case its if ruled out: 14 and 15 go to
                // VideoViewActivity, 3 to ZipActivity and 5 to PDFViewActivity.
                int i = storageItem.type;
                if (i != 5) {
                    if (i != 3) {
                        if (i != 14 && i != 15) {
                            // Types 16 (.jpg, .jpeg) and 17 (.png) both start ImagePreviewActivity
                            // with the same extras.
                            if (i == 16) {
                                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                                intent.putExtra("path", storageItem.path);
                                intent.putExtra("filename", storageItem.name);
                                getActivity().startActivity(intent);
                                return;
                            }
                            if (i == 17) {
                                Intent intent2 = new Intent(getActivity(), ImagePreviewActivity.class);
                                intent2.putExtra("path", storageItem.path);
                                intent2.putExtra("filename", storageItem.name);
                                getActivity().startActivity(intent2);
                                return;
                            }
                            // Type 4 is the fallback for suffixes not in the chain. The toast
                            // shows first. The file is then offered through a chooser, with a
                            // content Uri from the FileProvider authority "<package
                            // name>.provider" and read permission granted to the chosen app.
                            if (i == 4) {
                                Toast.makeText(getActivity(), "Bad file!!", Toast.LENGTH_SHORT).show();
                                String path = storageItem.path;
                                File file = new File(path);
                                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
                                String extension = path.substring(path.lastIndexOf(".") + 1, path.length());
                                String mimeType = "";
                                if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")) {
                                    mimeType = "image/*";
                                } else if (extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("3gp")) {
                                    mimeType = "video/*";
                                } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("wav")) {
                                    mimeType = "audio/*";
                                }
                                Intent intent3 = new Intent();
                                intent3.setAction("android.intent.action.VIEW");
                                intent3.setDataAndType(uri, mimeType);
                                intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Intent chooser = Intent.createChooser(intent3, "Share");
                                startActivity(chooser);
                                return;
                            }
                            // From loadFiles, types 1 and 2 always come with isDirectory true, so
                            // they are handled in the directory branch, and reaching here with
                            // them does nothing. Every other code, such as 8 for ".docx", is saved
                            // as recent with ValueMappers.fileTypeName(i). The file then opens in
                            // DocumentReadActivity with only the path extra.
                            if (i != 1 && i != 2) {
                                documentHelper.saveRecentFile(new ModelFile(0, storageItem.name, storageItem.name, storageItem.path, ValueMappers.fileTypeName(i), storageItem.size, 0L));
                                RecentFileFragment.onFileOpened();
                                Intent intent4 = new Intent(getActivity(), DocumentReadActivity.class);
                                intent4.putExtra("path", storageItem.path);
                                startActivity(intent4);
                                return;
                            }
                            return;
                        }
                        // Both 14 (.mp4) and 15 (.mp3) reach this viewer.
                        Intent intent5 = new Intent(getActivity(), VideoViewActivity.class);
                        intent5.putExtra("path", storageItem.path);
                        intent5.putExtra("filename", storageItem.name);
                        getActivity().startActivity(intent5);
                        return;
                    }
                    // Archives (type 3) are saved as recent with the type "zip" whatever their
                    // extension, then opened in ZipActivity.
                    documentHelper.saveRecentFile(new ModelFile(0, storageItem.name, storageItem.name, storageItem.path, "zip", storageItem.size, 0L));
                    RecentFileFragment.onFileOpened();
                    Intent intent6 = new Intent(getActivity(), ZipActivity.class);
                    intent6.putExtra("path", storageItem.path);
                    intent6.putExtra("filename", storageItem.name);
                    getActivity().startActivity(intent6);
                    return;
                }
                // Type 5 (.pdf) is saved as recent with the type "pdf", then opened in
                // PDFViewActivity.
                documentHelper.saveRecentFile(new ModelFile(0, storageItem.name, storageItem.name, storageItem.path, "pdf", storageItem.size, 0L));
                RecentFileFragment.onFileOpened();
                Intent intent7 = new Intent(getActivity(), PDFViewActivity.class);
                intent7.putExtra("path", storageItem.path);
                intent7.putExtra("filename", storageItem.name);
                getActivity().startActivity(intent7);
            }
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false leaves long presses unconsumed, so the view's default handling still
        // runs.
        return false;
    }

    @Override
    public final void onRefresh() {
        // Relists currentPath, the path this fragment was created with, not the last path relisted
        // by a click.
        loadFiles(this.currentPath);
    }
}
