/*
 * Lists folders that hold files as a swipe-refreshable list inside MainActivity, and opens
 * FolderWiseFileActivity for a tapped folder. On view creation it either reuses
 * FileHelper.fileList, grouping it through buildFolderList, or, when that list is empty, checks
 * storage access and starts a MultiTask once access is present. Access is requested in one of two
 * ways depending on the Android version. The answers arrive in onActivityResult or
 * onRequestPermissionsResult, and both start the same MultiTask. displayItems and folderPaths are
 * rebuilt together, so during grouping an index in one names the same folder in the other.
 */
package com.pellezo.docxreader.ui.activities.app.fragments;

import compat.ResourceColors;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.callbacks.ItemClickCallback;

import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;

import app.docreader.ui.ToolbarTitleUpdateCallback;
import app.docreader.ui.MultiTask;

import app.model.ModelFile;
import app.model.ModelFolder;

import app.util.FileHelper;

import inputcontent.MultiCallback;

import app.listing.MultiTypeAdapter;

public class FileManagerFragment extends Fragment implements ItemClickCallback {


    public ProgressBar progressBar;
    public Context context;
    /**
     * Last folder tapped; set in onItemClick before it is sent on.
     */
    public ModelFolder selectedFolder;
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place and never
     * replaced.
     */
    public final ArrayList<ModelFolder> displayItems = new ArrayList<>();
    public final ArrayList<String> folderPaths = new ArrayList<>();
    public MultiTypeAdapter folderAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public final String[] fileExtensions = {".PDF", ".TXT", ".DOC", ".DOCX", ".ODT", ".RTF", ".XPS", ".XLS", ".XLSX", ".CSV", ".ODS", ".XLR", ".PPT", ".PPTX", ".PPSX", ".PPS", ".ODP", ".ZIP", ".RAR"};
    /**
     * Index 0 is read and index 1 is write; onRequestPermissionsResult reads grant results in that
     * same order.
     */
    public final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set once, then ask the host to refresh its options menu.
        setHasOptionsMenu(true);

        final View fragmentView = inflater.inflate(R.layout.fragment_file_manager, container, false);
        progressBar = fragmentView.findViewById(R.id.progressBarIntro);
        recyclerView = fragmentView.findViewById(R.id.recyclerview_list);
        swipeRefreshLayout = fragmentView.findViewById(R.id.swipe_refresh_layout);
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        folderAdapter = new MultiTypeAdapter(getActivity(), displayItems, this);
        recyclerView.setAdapter(folderAdapter);
        // FileHelper.fileList is static and outlives this view, so a recreated view groups the
        // cached list at once; only an empty list leads to the storage check.
        if (FileHelper.fileList.isEmpty()) {
            if (checkOrRequestStorage()) {
                new MultiTask(1, this).execute();
            }
        } else {
            buildFolderList(FileHelper.fileList);
        }

        swipeRefreshLayout.setOnRefreshListener(new MultiCallback(8, this));

        View admobAdContainer = fragmentView.findViewById(R.id.layoutads);
        // The ad container in the layout is always hidden.
        admobAdContainer.setVisibility(View.GONE);

        return fragmentView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2296 is the request code used for the all-files settings screen. Access is checked again
        // here because the user may come back without granting it.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                new MultiTask(1, this).execute();
            } else {
                Toast.makeText(requireActivity(), "Please,Give The Permission Of Storage..!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the entry just before index into position index and shifts later entries down. For
     * example, items [All, A, B] with index 3 become [All, A, B, B]. Nothing happens when index
     * exceeds the list size.
     */
    public final void insertItemAt(int index) {
        if (this.displayItems.size() >= index) {
            this.displayItems.add(index, this.displayItems.get(index - 1));
            this.folderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final boolean checkOrRequestStorage() {
        // Android 11 and later use all-files access instead of the runtime read and write
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    // Opens the settings page for this package; if starting it throws, the general
                    // all-files access page is opened with the same request code.
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", requireActivity().getApplicationContext().getPackageName())));
                    startActivityForResult(intent, 2296);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 2296);
                }
                // false tells the caller not to load yet; loading resumes from onActivityResult.
                return false;
            } else {
                return true;
            }
        }
        // Asks only when both permissions are denied; the answer comes back in
        // onRequestPermissionsResult under code 100.
        if (ResourceColors.checkSelfPermission(requireActivity(), this.storagePermissions[0]) != 0 && ResourceColors.checkSelfPermission(requireActivity(), this.storagePermissions[1]) != 0) {
            ResourceColors.requestPermissions(requireActivity(), this.storagePermissions, 100);
            return false;
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both the read and the write result must be granted before the task starts.
        if (requestCode == 100 && grantResults.length > 0) {
            boolean readPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean writePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (readPermissionGranted && writePermissionGranted) {
                new MultiTask(1, this).execute();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // "File Manager" has 12 characters, so the white spans cover 0–4 and 4–12 and the bold
        // span covers the whole title; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableString spannableString = new SpannableString("File Manager");
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 4, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 4, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, 33);
        // The host activity must be MainActivity or this cast throws; the title is set only when
        // its toolbar exists.
        Toolbar toolbar = ((MainActivity) (ToolbarTitleUpdateCallback) getActivity()).toolbar;
        if (toolbar != null) {
            toolbar.setTitle(spannableString);
        }
    }

    public final void buildFolderList(ArrayList<ModelFile> arrayList) {
        this.displayItems.clear();
        this.folderPaths.clear();
        if (arrayList.size() > 0) {
            // The first row is an "All Files" entry whose count is the number of input files, and
            // its path string takes index 0 of folderPaths so that later indices line up.
            this.displayItems.add(new ModelFolder(arrayList.size(), "All Files", "KING007"));
            this.folderPaths.add("KING007");
            for (int i = 0; i < arrayList.size(); i++) {
                try {
                    File file = new File(arrayList.get(i).path);
                    // The folder name is the text after the last separator in the parent path; a
                    // file with no parent throws here and is skipped by the catch below.
                    String substring = file.getParent().substring(file.getParent().lastIndexOf(File.separator) + 1);
                    if (!this.folderPaths.contains(file.getParent())) {
                        ModelFolder modelFolder = new ModelFolder(1, substring, file.getParent());
                        // Without this, the root of the primary shared storage would be titled
                        // "0".
                        if (file.getParent().equals("/storage/emulated/0")) {
                            modelFolder.title = "Internal Storage";
                        }
                        String str = modelFolder.title;
                        // Upper-cases the first letter, so "docs" becomes "Docs"; a null or empty
                        // title is left as it is.
                        if (str != null && str.length() != 0) {
                            str = str.substring(0, 1).toUpperCase() + str.substring(1);
                        }
                        modelFolder.title = str;
                        this.displayItems.add(modelFolder);
                        this.folderPaths.add(file.getParent());
                    } else {
                        // For a folder already seen, its index in folderPaths is the same index in
                        // displayItems, and its count goes up by one. For example,
                        // /storage/emulated/0/Docs/a.pdf and /storage/emulated/0/Docs/b.doc give
                        // one "Docs" entry with count 2.
                        int indexOf = this.folderPaths.indexOf(file.getParent());
                        ModelFolder modelFolder2 = this.displayItems.get(indexOf);
                        modelFolder2.numberOfSongs++;
                        this.displayItems.set(indexOf, modelFolder2);
                    }
                } catch (Exception e) {
                    Log.d("TAG==", "structureData: " + e.getMessage());
                }
            }
            // Walks the indices of the input list, not of displayItems. At 3, 10, 20, 30 and so on
            // it calls insertItemAt, which acts only while displayItems has at least that many
            // entries.
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                if (i2 == 3 || (i2 != 0 && i2 % 10 == 0)) {
                    insertItemAt(i2);
                }
            }
            // One refresh after all grouping; an empty input leaves both lists cleared without
            // notifying the adapter.
            this.folderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(ModelFolder modelFolder) {
        this.selectedFolder = modelFolder;
        String tab = this.selectedFolder.title;
        Intent intent = new Intent(getActivity(), FolderWiseFileActivity.class);
        Bundle bundle = new Bundle();
        // The receiver reads the folder from "array" and its title from "title".
        bundle.putSerializable("array", this.selectedFolder);
        intent.putExtra("title", tab);
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

}
