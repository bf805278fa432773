/*
 * Shows a filtered list of documents and opens the one the user taps. onCreate binds the layout,
 * sets up the toolbar, search box and swipe-to-refresh, and reads a ModelFolder from the "array"
 * extra. It then calls filterFiles, which rebuilds displayedFiles from the shared
 * FileHelper.fileList by file type, pinned flag or parent folder, toggles the list against the
 * empty layout and inserts duplicate rows at fixed positions. A tap records the file as recent and
 * passes it to openFileByType, which picks a viewer activity from the extension. A long press
 * opens a bottom sheet of file options.
 */
package com.pellezo.docxreader.ui.activities.filesviewer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.callbacks.RecentFileFragment;
import callbacks.FileInfoListener;
import callbacks.FileOptionListener;
import callbacks.ToolbarActionListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.pellezo.docxreader.ui.activities.lordara.RtfFileViewActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.pdf.ui.PdfTaskHub;
import app.docreader.DocumentHelper;
import app.docreader.ui.FileActionClickListener;
import app.docreader.ui.NoOpTouchListener;
import app.docreader.ui.SheetExpandListener;
import app.home.FileListAdapter;
import app.home.OptionActionListener;
import app.listeners.ActivityIndexHolder;
import app.listeners.MultiActionClickListener;
import app.model.ModelFile;
import app.model.ModelFolder;
import app.util.FileHelper;

import toolbar.ToolbarHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import inputcontent.MultiCallback;
import ads.AdManager;

import java.io.File;
import java.util.ArrayList;

import animators.FadeItemAnimator;

/**
 * Passes itself as the OptionActionListener when it builds FileListAdapter, so the item click and
 * long-click callbacks below come back into this activity.
 */
public class FolderWiseFileActivity extends BaseActivity implements OptionActionListener {
    /**
     * Start index of the duplicate-insertion loop in filterFiles; that loop never inserts at index
     * 0.
     */
    public static final int DEFAULT_POSITION = 0;
    public PdfTaskHub binding;
    public ToolbarHelper toolBarHelper;
    /**
     * filterFiles appends each pass's result here and nothing in this class clears it, so repeated
     * filtering, such as after a swipe refresh, accumulates entries.
     */
    public final ArrayList<ModelFile> allFiles = new ArrayList<>();
    /**
     * The same list object is given to FileListAdapter in onCreate, and filterFiles clears and
     * refills it in place rather than replacing it.
     */
    public ArrayList<ModelFile> displayedFiles;
    /**
     * Read from the "array" intent extra. Its title selects the filter branch in filterFiles, and
     * its path is passed in as the folder name.
     */
    public ModelFolder fileFilter;
    public ModelFile selectedFile;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public FileListAdapter fileAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public boolean isReady = true;

    /**
     * Copies the row at position-1 and inserts the copy at position, shifting later rows down. For
     * example, [A,B,C,D,E] with position 3 becomes [A,B,C,C,D,E]. Position must be at least 1, or
     * get(-1) throws; a position equal to the size appends a copy of the last row.
     */
    public final void insertAdAt(int position) {
        if (displayedFiles.size() >= position) {
            ModelFile adItem = displayedFiles.get(position - 1);
            displayedFiles.add(position, adItem);
            fileAdapter.d();
        }
    }

    /**
     * Shows the RecyclerView when displayedFiles has rows, and shows the LinearLayout held in
     * binding.requestQueue when it is empty.
     */
    public final void updateEmptyState() {
        fileAdapter.d();

        if (displayedFiles.size() > 0) {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.requestQueue).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) binding.requestQueue).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Branches on fileFilter.title, ignoring case. "All Files" takes every entry; each type name
     * keeps entries whose extension matches; "Favourite Files" keeps pinned entries. Any other
     * title treats folderName as a directory and keeps the files directly inside it.
     */
    public final void filterFiles(String folderName) {

        displayedFiles.clear();
        if (fileFilter.title.equalsIgnoreCase("All Files")) {
            displayedFiles.addAll(FileHelper.fileList);
        } else if (fileFilter.title.equalsIgnoreCase("Word")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                // Takes the text after the last dot: "/sdcard/Docs/report.DOCX" gives "DOCX",
                // which matches "docx" ignoring case. A path with no dot gives lastIndexOf -1, so
                // substring(0) returns the whole path, and that path matches no type.
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("doc") || path.equalsIgnoreCase("docx")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Pdf")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("pdf")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("PPT")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("ppt") || path.equalsIgnoreCase("pptx")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Excel")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("xls") || path.equalsIgnoreCase("xlsx")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Text")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("txt")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Csv")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("csv")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Rtf")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("rtf")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Zip")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("zip")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Rar")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                String path = openFileList.path.substring(openFileList.path.lastIndexOf(".") + 1);
                if (path.equalsIgnoreCase("rar")) {
                    displayedFiles.add(openFileList);
                }
            }
        } else if (fileFilter.title.equalsIgnoreCase("Favourite Files")) {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);

                // Favourites are chosen only by the pinned flag, whatever the file type.
                if (openFileList.pinned) {
                    displayedFiles.add(openFileList);
                }
            }
        } else {
            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                ModelFile openFileList = (ModelFile) FileHelper.fileList.get(i);
                // getParent of "/sdcard/Docs/a.pdf" is "/sdcard/Docs", and that is compared with
                // folderName ignoring case. A file in a subfolder has a different parent, so it is
                // not listed.
                File mFile = new File(openFileList.path);
                String folder = mFile.getParent();
                if (folderName.equalsIgnoreCase(folder)) {
                    displayedFiles.add(openFileList);
                }
            }
        }
        // Ends the swipe-refresh spinner once the list is rebuilt, so a refresh triggered by the
        // user visibly finishes.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Runs before the duplicates are inserted, so allFiles gets no copies from this pass.
        allFiles.addAll(displayedFiles);

        // Runs before the insertion loop. An empty list gets no insertions, so the visible or
        // empty state chosen here stays correct.
        updateEmptyState();

        // Insert a duplicated entry at position 3 and at every tenth position
        for (int i = DEFAULT_POSITION; i < displayedFiles.size(); i++) {
            // The bound is re-read as the list grows. With 12 rows: at i=3 a copy of row 2 goes in
            // (size 13), and at i=10 a copy of row 9 goes in (size 14). Indexes 11 to 13 match
            // neither test, so 2 copies are added. Because i < size, insertAdAt's size check
            // always passes here.
            if (i == 3||(i != 0 && i % 10 == 0)) {
                insertAdAt(i);
            }
        }


    }

    /**
     * Chooses the viewer activity from the extension: pdf, rtf, zip or rar, csv. Every other
     * extension, including doc, docx, ppt, xls and txt, goes to DocumentReadActivity.
     */
    public final void openFileByType(String extension, ModelFile mListValues) {
        // Adds one to the shared counter on every open and saves it under "adsclickecount" in the
        // "document_viewer" preferences, so the count outlives the process.
        d_2.U += 1;
        SharedPreferences sharedPref = getSharedPreferences("document_viewer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("adsclickecount", d_2.U);
        editor.apply();
        Intent intent = null;
        if (extension.equalsIgnoreCase("pdf")) {
            intent = new Intent(FolderWiseFileActivity.this, PDFViewActivity.class);
        } else if (extension.equalsIgnoreCase("rtf")) {
            intent = new Intent(FolderWiseFileActivity.this, RtfFileViewActivity.class);
        } else if (extension.equalsIgnoreCase("zip") || extension.equalsIgnoreCase("rar")) {
            intent = new Intent(FolderWiseFileActivity.this, ZipActivity.class);
        } else if (extension.equalsIgnoreCase("csv")) {
            intent = new Intent(FolderWiseFileActivity.this, CSVFileViewerActivity.class);
        } else {
            intent = new Intent(FolderWiseFileActivity.this, DocumentReadActivity.class);
        }
        // The viewer receives the file's path and title as the "path" and "filename" extras.
        intent.putExtra("path", mListValues.path);
        intent.putExtra("filename", mListValues.title);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position, ModelFile mListValues) {
        selectedFile = mListValues;
        // Derives the extension the same way filterFiles does, as the text after the last dot.
        String extension = selectedFile.path.substring(selectedFile.path.lastIndexOf(".") + 1);
        DocumentHelper helper = new DocumentHelper((Context) FolderWiseFileActivity.this);
        // Saves the file as recent and calls RecentFileFragment.onFileOpened before the viewer
        // starts, so both happen even if the launch leaves this screen.
        helper.saveRecentFile(selectedFile);
        RecentFileFragment.onFileOpened();
        openFileByType(extension, mListValues);
    }

    @Override
    public void onItemLongClick(int position, ModelFile mListValues) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(FolderWiseFileActivity.this);
        mBottomSheetDialog.setContentView(R.layout.frag_option_bottom_sheet);
        // SheetExpandListener is built with the argument 4 and runs when the sheet is shown.
        mBottomSheetDialog.setOnShowListener(new SheetExpandListener(4));
        TextView tvFileName = mBottomSheetDialog.findViewById(R.id.tvPdfFileName);
        LinearLayout layPdfReader = mBottomSheetDialog.findViewById(R.id.layPdfReader);
        LinearLayout layFileInformation = mBottomSheetDialog.findViewById(R.id.layFileInformation);
        LinearLayout layDelete = mBottomSheetDialog.findViewById(R.id.layDelete);
        LinearLayout layRenamePdf = mBottomSheetDialog.findViewById(R.id.layRenamePdf);
        LinearLayout laySharePdf = mBottomSheetDialog.findViewById(R.id.laySharePdf);

        // Each option view is null-checked, so a sheet layout that lacks one of them still opens
        // with the rest wired.
        if (tvFileName != null) tvFileName.setText(mListValues.title);

        if (laySharePdf != null) {
            laySharePdf.setOnClickListener(new MultiActionClickListener(3, this, mListValues, mBottomSheetDialog));
        }

        if (layFileInformation != null) {
            layFileInformation.setOnClickListener(new FileInfoListener(0, this, this, mListValues, mBottomSheetDialog));
        }

        if (layDelete != null) {
            // Delete and rename share FileOptionListener with the row position and the dialog, and
            // differ only in the last argument, 0 or 1.
            layDelete.setOnClickListener(new FileOptionListener(this,position, this, mBottomSheetDialog, 0));
        }

        if (layRenamePdf != null) {
            layRenamePdf.setOnClickListener(new FileOptionListener(this,position, this, mBottomSheetDialog, 1));
        }

        if (layPdfReader != null) {
            layPdfReader.setOnClickListener(new FileActionClickListener(this, mListValues,position, mBottomSheetDialog, 3));
        }
        mBottomSheetDialog.show();
    }

    @Override
    public void onBackPressed() {
        // If the search box is expanded, back collapses it and is consumed. Only a collapsed or
        // absent search box lets back leave the activity.
        if (searchView != null) {
            // Close the SearchView expanded state if it is open
            if (!searchView.isIconified()) {
                searchView.setIconified(true);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_folder_wise_file, null, false);
        RoundCornerLayout cornerLayout = (RoundCornerLayout) rootView;
        // Bind the layout's views; missingId holds the id of the view being looked up
        int missingId = R.id.ad_view_container;
        FrameLayout adContainer = (FrameLayout) d_2.t(rootView, R.id.ad_view_container);
        if (adContainer != null) {
            missingId = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) d_2.t(rootView, R.id.animation_view);
            if (animationView != null) {
                missingId = R.id.appToolbar;
                AppToolBar appToolBar = (AppToolBar) d_2.t(rootView, R.id.appToolbar);
                if (appToolBar != null) {
                    missingId = R.id.folder_file_no_record;
                    LinearLayout noRecordLayout = (LinearLayout) d_2.t(rootView, R.id.folder_file_no_record);
                    if (noRecordLayout != null) {
                        missingId = R.id.header;
                        View headerView = d_2.t(rootView, R.id.header);
                        if (headerView != null) {
                            v_2 header = v_2.b(headerView);
                            missingId = R.id.layoutads;
                            LinearLayout adsLayout = (LinearLayout) d_2.t(rootView, R.id.layoutads);
                            if (adsLayout != null) {
                                missingId = R.id.recyclerview_list;
                                RecyclerView listView = (RecyclerView) d_2.t(rootView, R.id.recyclerview_list);
                                if (listView != null) {
                                    missingId = R.id.swipe_refresh_layout;
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) d_2.t(rootView, R.id.swipe_refresh_layout);
                                    if (refreshLayout != null) {
                                        missingId = R.id.txtMessageAds;
                                        TextView adMessage = (TextView) d_2.t(rootView, R.id.txtMessageAds);
                                        if (adMessage != null) {
                                            // Built only when every required view was found, so
                                            // none of the binding's views are null.
                                            binding = new PdfTaskHub(cornerLayout, cornerLayout, adContainer, animationView, appToolBar,
                                                    noRecordLayout, header, adsLayout, listView, refreshLayout, adMessage);
                                            setContentView((RoundCornerLayout) binding.layoutFirst);
                                            setupSystemBars();
                                            adaptFitsSystemWindows(getWindow().getDecorView());
                                            ((AppGradientTextView) ((v_2) binding.workerThread).f).setTextAppearance(this, R.style.PageTitleBold);
                                            ((AppGradientTextView) ((v_2) binding.workerThread).f).applyFontStyle(1, this);
                                            toolBarHelper = new ToolbarHelper((AppToolBar) binding.toolBar, this);

                                            // The back, filter and sort actions all use
                                            // ToolbarActionListener and are told apart by the
                                            // codes 0, 1 and 2.
                                            toolBarHelper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ToolbarActionListener(this, 0));
                                            toolBarHelper.setPrimaryAction(R.drawable.ic_baseline_filter_alt_24, getResources().getColor(R.color.blue_start), new ToolbarActionListener(this, 1));
                                            toolBarHelper.setSecondaryAction(R.drawable.ic_sorting, getResources().getColor(R.color.blue_start), new ToolbarActionListener(this, 2));
                                            toolBarHelper.setTitle(getResources().getString(R.string.home_title));

                                            AppToolBar toolbar = (AppToolBar) binding.toolBar;
                                            // The search box starts collapsed. Its query text goes
                                            // to ActivityIndexHolder with code 2.
                                            searchView = new SearchView(this);
                                            searchView.setIconified(true);
                                            searchView.setOnQueryTextListener(new ActivityIndexHolder(this, 2));
                                            // Add the SearchView to the Toolbar
                                            toolbar.setCustomView(searchView);

                                            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                                            ((LinearLayout) binding.requestQueue).setVisibility(View.VISIBLE);
                                            if (getIntent() != null && getIntent().hasExtra("title")) {
                                                String title = getIntent().getStringExtra("title");
                                                ((AppToolBar) binding.toolBar).setToolbarTitle(title);
                                            }
                                            // fileFilter must be set before filterFiles runs
                                            // below, because every branch there reads its title.
                                            fileFilter = (ModelFolder) getIntent().getExtras().getSerializable("array");
                                            // Created before the adapter so the adapter and
                                            // filterFiles work on the same list.
                                            displayedFiles = new ArrayList<>();
                                            recyclerView = findViewById(R.id.recyclerview_list);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                            recyclerView.setItemAnimator(new FadeItemAnimator());
                                            fileAdapter = new FileListAdapter(this, displayedFiles, this);
                                            recyclerView.setItemAnimator(new FadeItemAnimator());
                                            recyclerView.setAdapter(fileAdapter);
                                            recyclerView.addOnItemTouchListener(new NoOpTouchListener(1));
                                            // Must be assigned before filterFiles, which calls
                                            // isRefreshing on it.
                                            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
                                            swipeRefreshLayout.setOnRefreshListener(new MultiCallback(11, this));
                                            // This call decides the list and empty-state
                                            // visibility set just above.
                                            filterFiles(fileFilter.path);
                                            // The toolbar actions stay visible only for the "All
                                            // Files" view.
                                            if (!fileFilter.title.equalsIgnoreCase("All Files")) {
                                                toolBarHelper.hideActions();
                                            }

                                            SharedPreferences sharedPreferences = getSharedPreferences("document_viewer", Context.MODE_PRIVATE);
                                            // A missing preference counts as false, so ads load
                                            // unless "isProVersion" is stored as true.
                                            boolean isProVersion = sharedPreferences != null
                                                    && sharedPreferences.getBoolean("isProVersion", false);

                                            if (!isProVersion) {
                                                AdManager adManager = new AdManager(this, this);
                                                adManager.loadAd((FrameLayout) binding.uploadQueue, (TextView) binding.searchView);

                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. It names the view's resource id taken from missingId.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
