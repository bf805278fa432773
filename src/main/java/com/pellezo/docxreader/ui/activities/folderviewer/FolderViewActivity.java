/*
 * Lets the user pick images from the device's MediaStore, shown as folders grouped by bucket name.
 * onCreate inflates and binds the views, sets up the toolbar and two grids, and reads every image
 * row into a map from bucket name to MediaFolder. It then hands that map to a TaskRunnable on the
 * UI thread and loads a banner ad. onSelectionChanged either returns the first picked path as the
 * activity result, or keeps a running count and path list that drive the toolbar title and the
 * hide button. onBackPressed first brings back a hidden folder grid and otherwise finishes.
 */
package com.pellezo.docxreader.ui.activities.folderviewer;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ToolbarClickListener;

import app.picker.FilePickerAdapter;
import app.picker.FolderAdapter;

import ads.AdLoadRequest;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.gms.ads.AdView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import listener.FolderSelectionListener;
import listener.FileSelectionListener;

import media.ImageItem;
import media.MediaFolder;

import app.shim.AdRequestBuilder;
import support.TaskRunnable;

import toolbar.ToolbarHelper;

import app.pdf.ui.PdfTaskHub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class FolderViewActivity extends BaseActivity implements FileSelectionListener, FolderSelectionListener {
    /**
     * selectedCount goes up and down in onSelectionChanged alongside selectedFilePaths and is
     * clamped there so it never drops below zero.
     */
    public FilePickerAdapter pickerAdapter;   public RecyclerView recyclerView;    public int selectedCount = 0;
    public PdfTaskHub binding;
    public ToolbarHelper toolbarHelper;
    public ProgressBar progressBar;
    public ArrayList selectedItems;
    public ArrayList<ImageItem> images;
    public FolderAdapter pickerHelper;
    public RecyclerView folderViewRecyclerView;
    /**
     * Set from the "isChooseOnlyOneImage" intent extra; when true, the first selection ends the
     * activity with a result instead of being counted.
     */
    public boolean chooseOnlyOneImage = false;
    public AdView adView;    public HashMap folderGroups = null;
    public LinearLayout hideButtonLayout;    public TextView hideCounterTv;
    public static final int DEFAULT_RESULT_CODE = RESULT_CANCELED;
    /**
     * Walks the view tree depth-first so each descendant gets the same enabled state, not just the
     * container; a layout holding an icon and a label gets three setEnabled calls.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setEnabledRecursive(viewGroup.getChildAt(i), enabled);
            }
        }
    }
    /**
     * Paths are stored as strings, so two items with the same path (for example two empty paths
     * when "_data" is absent) share entries, and remove drops only the first match.
     */
    public final ArrayList selectedFilePaths = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is then cast to RoundCornerLayout, so a different root
        // type fails with ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_files_list_view, null, false);
        RoundCornerLayout roundCornerLayout = (RoundCornerLayout) rootView;
        PdfTaskHub inflated = null;
        // missingId is reassigned before each lookup so that after a break it names the exact view
        // that was not found.
        int missingId;
        // Looks up the required views in order and stops at the first one that is missing.
        findViews:
        {
            missingId = R.id.adLayout;
            LinearLayout adLayout = (LinearLayout) d_2.t(rootView, R.id.adLayout);
            if (adLayout == null) break findViews;
            missingId = R.id.adView;
            AdView bannerView = (AdView) d_2.t(rootView, R.id.adView);
            if (bannerView == null) break findViews;
            missingId = R.id.appToolbar;
            AppToolBar appToolBar = (AppToolBar) d_2.t(rootView, R.id.appToolbar);
            if (appToolBar == null) break findViews;
            missingId = R.id.folder_view_recycler_view;
            RecyclerView folderRecycler = (RecyclerView) d_2.t(rootView, R.id.folder_view_recycler_view);
            if (folderRecycler == null) break findViews;
            missingId = R.id.header;
            View headerView = d_2.t(rootView, R.id.header);
            if (headerView == null) break findViews;
            v_2 header = v_2.b(headerView);
            missingId = R.id.hideButtonLayout;
            LinearLayout hideLayout = (LinearLayout) d_2.t(rootView, R.id.hideButtonLayout);
            if (hideLayout == null) break findViews;
            missingId = R.id.hideCounterTv;
            TextView hideCounter = (TextView) d_2.t(rootView, R.id.hideCounterTv);
            if (hideCounter == null) break findViews;
            missingId = R.id.progrssBar;
            ProgressBar loadingBar = (ProgressBar) d_2.t(rootView, R.id.progrssBar);
            if (loadingBar == null) break findViews;
            missingId = R.id.recycler_view;
            RecyclerView imageRecycler = (RecyclerView) d_2.t(rootView, R.id.recycler_view);
            if (imageRecycler == null) break findViews;
            // Reached only when all nine lookups returned non-null; the root layout is passed
            // twice as two separate constructor arguments.
            inflated = new PdfTaskHub(roundCornerLayout, roundCornerLayout, adLayout, bannerView, appToolBar,
                    folderRecycler, header, hideLayout, hideCounter, loadingBar, imageRecycler);
        }
        // inflated stays null only through a break, and the exception message carries the resource
        // name of the first missing ID.
        if (inflated == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        setContentView((RoundCornerLayout) binding.layoutFirst);
        setupSystemBars();
        adaptFitsSystemWindows(getWindow().getDecorView());
        ((AppGradientTextView) ((v_2) binding.workerThread).f).setTextAppearance(this, R.style.PageTitleBold);
        ((AppGradientTextView) ((v_2) binding.workerThread).f).applyFontStyle(1, this);
        ((AppToolBar) binding.toolBar).setToolbarTitle(getResources().getString(R.string.newPdfFile));
        ((AppGradientTextView) ((v_2) binding.workerThread).f).setText(getResources().getString(R.string.newPdfFile));
        toolbarHelper = new ToolbarHelper((AppToolBar) binding.toolBar ,FolderViewActivity.this);
        toolbarHelper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ToolbarClickListener(FolderViewActivity.this,0));
        toolbarHelper.setPrimaryAction(R.drawable.ic_tick, getResources().getColor(R.color.blue_start), new ToolbarClickListener(FolderViewActivity.this,1));
        // The titles set here replace the newPdfFile string set above, so the screen opens showing
        // "Gallery".
        toolbarHelper.resetNavigation();
        ((AppToolBar) binding.toolBar).setToolbarTitle("Gallery");
        ((AppGradientTextView) ((v_2) binding.workerThread).f).setText("Gallery");
        progressBar = (ProgressBar) binding.progressBar;
        SharedPreferences sp = getSharedPreferences("officeMaster", Context.MODE_PRIVATE);
        sp.edit();
        folderViewRecyclerView = (RecyclerView) binding.recyclerView; folderViewRecyclerView.setVisibility(View.VISIBLE);
        GridLayoutManager manager;
        int orientation = getResources().getConfiguration().orientation;
        // The folder grid uses 2 columns in portrait and 3 otherwise; orientation is read only
        // here at creation time.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            manager = new GridLayoutManager(this, 2);
        } else {
            manager = new GridLayoutManager(this, 3);
        }

        folderViewRecyclerView.setLayoutManager(manager);
        recyclerView = (RecyclerView) binding.searchView;
        progressBar = (ProgressBar) binding.progressBar;
        hideCounterTv = (TextView) binding.titleView;
        hideButtonLayout = (LinearLayout) binding.lottieView;
        GridLayoutManager manager2;
        int orientation2 = getResources().getConfiguration().orientation;
        // The image grid is denser than the folder grid: 3 columns in portrait, 5 otherwise.
        if (orientation2 == Configuration.ORIENTATION_PORTRAIT) {
            manager2 = new GridLayoutManager(this, 3);
        } else {
            manager2 = new GridLayoutManager(this, 5);
        }
        recyclerView.setLayoutManager(manager2);
        hideButtonLayout.setOnClickListener(new ToolbarClickListener(FolderViewActivity.this,2));
        // getBooleanExtra falls back to false when the extra is absent, so multi-select is the
        // default.
        if (getIntent() != null) {
            this.chooseOnlyOneImage = getIntent().getBooleanExtra("isChooseOnlyOneImage", false);
        }
        HashMap folderGroup = new HashMap();
        e_2.T("start...loading images");
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // From Android Q on, the external volume URI from getContentUri is queried; older versions
        // use the EXTERNAL_CONTENT_URI constant.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Images.Media.getContentUri("external");
        }

        // A null projection, selection and sort order return every column of every image row in
        // provider order.
        Cursor cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);

        int idColumn = cursor.getColumnIndexOrThrow("_id");
        int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
        int bucketColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
        // 100 marks that the "_data" column is not available
        int dataColumn = 100;
        // Column names are checked first because getColumnIndexOrThrow would throw if "_data" were
        // absent.
        if (Arrays.asList(cursor.getColumnNames()).contains("_data")) {
            dataColumn = cursor.getColumnIndexOrThrow("_data");
        }

        while (cursor.moveToNext()) {
            long id = cursor.getLong(idColumn);
            String displayName = cursor.getString(nameColumn);
            String bucketName = cursor.getString(bucketColumn);
            // Rows with no bucket name are grouped under one fixed placeholder key, so they still
            // appear in a folder.
            if (bucketName == null) {
                bucketName = "040-021";
            }

            // Item URIs are always built from EXTERNAL_CONTENT_URI plus the row id, even when the
            // query used the Q-and-later URI.
            Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            String path = "";
            if (dataColumn != 100) {
                path = cursor.getString(dataColumn);
            }

            ImageItem imageItem = new ImageItem();
            imageItem.id = id;
            imageItem.isSelected = false;
            imageItem.name = displayName;
            imageItem.path = path;
            imageItem.uri = imageUri;
            // Each row gets a fresh one-image MediaFolder; if the bucket is already mapped, that
            // image is appended to the stored folder instead. Example: three "Camera" rows give
            // [a], then [a,b], then [a,b,c] in the same stored folder, which is put back under the
            // same key each time.
            MediaFolder mediaFolder = new MediaFolder(bucketName);
            ArrayList newImages = mediaFolder.images;
            newImages.add(imageItem);
            if (folderGroup.containsKey(bucketName)) {
                mediaFolder = (MediaFolder)folderGroup.get(bucketName);
                if (mediaFolder != null) {
                    ArrayList existingImages = mediaFolder.images;
                    if (existingImages != null) {
                        existingImages.addAll(newImages);
                    }
                }
                // Only a key that maps to a null value skips the put, leaving that null entry in
                // place.
                if (mediaFolder == null) {
                    continue;
                }
            }
            folderGroup.put(bucketName, mediaFolder);
        }
        cursor.close();
        // onCreate runs on the main thread, so runOnUiThread runs this task at once, before the ad
        // setup below.
        runOnUiThread(new TaskRunnable(6, FolderViewActivity.this,folderGroup));
        // The banner is looked up again by ID rather than taken from the binding, then given a
        // request built from AdRequestBuilder(18).
        adView = findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder(18);
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        adView.a(adRequest);
    }
    @Override
    public final void onSelectionChanged(ImageItem imageItem) {
        // In single-pick mode the item's path, which may be empty when "_data" was unavailable, is
        // returned under "result" with RESULT_OK, and the counters are left unchanged.
        if (this.chooseOnlyOneImage) {
            Intent intent = new Intent();
            intent.putExtra("result", imageItem.path);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // isSelected is read as the item's new state: true counts a selection, false counts a
        // deselection.
        if (imageItem.isSelected) {
            this.selectedCount++;
            this.selectedFilePaths.add(imageItem.path);
        } else {
            this.selectedCount--;
            this.selectedFilePaths.remove(imageItem.path);
        }
        // Clamping keeps extra deselection events from driving the count negative, for example
        // after a deselect arrives for an item that was never counted.
        if (this.selectedCount < 0) {
            this.selectedCount = 0;
        }
        // With nothing selected, the hide button is disabled and the navigation goes back to a
        // back arrow with listener code 3; otherwise a close icon with listener code 4 is used.
        if (this.selectedCount == 0) {
            setEnabledRecursive(this.hideButtonLayout, false);
            ((AppToolBar) binding.toolBar).setToolbarTitle("Pick File");
            ((AppGradientTextView) ((v_2) binding.workerThread).f).setText("Pick File");
            toolbarHelper.resetNavigation();
            toolbarHelper.setNavigation(
                    R.drawable.back_arrow,
                    getResources().getColor(R.color.blue_start),
                    getResources().getColor(R.color.blue_end),
                    new ToolbarClickListener(this, 3)
            );
        } else {
            ((AppToolBar) toolbarHelper.toolbar).getOptionalNav().setVisibility(View.VISIBLE);
            toolbarHelper.setNavigation(
                    R.drawable.ic_close,
                    getResources().getColor(R.color.blue_start),
                    getResources().getColor(R.color.blue_end),
                    new ToolbarClickListener(this, 4)
            );
            // The title is the count followed by the items string, for example 3 plus that string.
            String str = this.selectedCount + getResources().getString(R.string.items);
            ((AppToolBar) binding.toolBar).setToolbarTitle(str);
            ((AppGradientTextView) ((v_2) binding.workerThread).f).setText(str);
            setEnabledRecursive(this.hideButtonLayout, true);
        }
        // Updated on every multi-select change, including when the count reaches zero; with 2
        // selected it reads the hide string, then 2, then the bracketRight string.
        this.hideCounterTv.setText(getResources().getString(R.string.hide) + this.selectedCount + getResources().getString(R.string.bracketRight));
    }

    @Override
    public final void onBackPressed() {
        // A GONE folder grid means the image grid is in front, so back restores the folder grid
        // instead of leaving; only the folder grid's visibility is changed here.
        if (this.folderViewRecyclerView.getVisibility() == View.GONE) {
            this.folderViewRecyclerView.setVisibility(View.VISIBLE);
            return;
        }
        if (this.chooseOnlyOneImage) {
            // 0 is RESULT_CANCELED, so a single-pick caller gets a cancel with an empty intent; in
            // multi-select mode no result is set here.
            setResult(0, new Intent());
        }
        finish();
    }
}
