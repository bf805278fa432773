/*
 * Shows a screen for arranging the pages of one PDF whose path arrives as the "pdf_path" intent
 * extra. It also offers a static helper that fills a bitmap through PdfiumCore calls for page 0
 * and saves it as a JPEG thumbnail in the cache. onCreate inflates the layout and checks every
 * required view by id. It then wires the toolbar and tip controls to OrganizeActionListener
 * instances told apart by an integer, and finally hands the path to a MultiTask created with 0.
 * updateSelectionMode switches the toolbar between its plain and selection states as the selected
 * count moves to and from zero. onDestroy deletes the contents of a temporary folder under
 * external storage, and onBackPressed always finishes with RESULT_OK.
 */
package com.pellezo.docxreader.ui.activities.app;

import media.CommandBuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarHelper;

import kotlin.jvm.internal.Intrinsics;

import pdfdoc.PdfDocumentHandle;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.gms.internal.ads.f30;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shockwave.pdfium.PdfiumCore;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.pdf.ui.ScreenState;

import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.docreader.ui.MultiTask;
import app.docreader.ui.OrganizeActionListener;

import app.pdf.ui2.PdfItemsAdapter;


import app.util.ArrayHelper;

/**
 * Extends BaseActivity, whose setupSystemBars and adaptFitsSystemWindows are called during
 * onCreate. The view fields assigned in onCreate stay null until it gets past all of its view
 * checks, because a missing view throws before any of them is set.
 */
public final class OrganizePDFActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Created in onCreate around the AppToolBar. updateSelectionMode reads it through a null
     * check, so calling that method before onCreate has finished fails with an exception.
     */
    public ToolbarHelper toolbarActions;
    /**
     * Taken from the "pdf_path" extra in onCreate and passed unchanged to MultiTask. It is null
     * when the launching intent carries no such extra.
     */
    public String pdfPath;
    public PdfItemsAdapter pdfAdapter;
    public final String gridViewPrefKey = "prefs_grid_view_enabled";
    /**
     * Absolute path built in onCreate from the external storage root, ending in
     * "/Documents/AllPdf/".
     */
    public String documentsDir;
    /**
     * Absolute path built in onCreate from the external storage root, ending in
     * "/Pictures/AllPdf/tmp/". onDestroy deletes everything inside it.
     */
    public String tmpDir;
    public Button actionButton;
    public TextView statusView;
    public OrganizePDFActivity activity;
    public TextView titleView;
    public RelativeLayout infoTipsLayout;
    public RelativeLayout bannerLayout;
    /**
     * Final and never reassigned, so any reference taken to this list keeps seeing later changes.
     */
    public final ArrayList items = new ArrayList<>();
    public ProgressBar loadingBar;
    public ProgressBar arrangeProgressBar;
    public RelativeLayout progressView;
    public RecyclerView recyclerView;
    /**
     * Default shared preferences, stored in onCreate. It is the same instance the
     * "prefs_organize_pages" flag is read from.
     */
    public SharedPreferences preferences;
    /**
     * Copy of "prefs_organize_pages", read once in onCreate with a default of true. It does not
     * follow later changes to that preference.
     */
    public boolean showOrganizeTips;
    public Button secondaryButton;
    public ImageView closeTipsView;
    public TextView infoText;
    public TextView hintText;
    public ImageView closeTipIcon;
    /**
     * Holds every view that onCreate found and checked. Later code reads views back out of its
     * fields and casts them to their concrete widget types.
     */
    public f30 binding;


    public final String TAG = "OrganizePDFActivity";

    public OrganizePDFActivity() {
        new ArrayList<>();
    }

    /**
     * Uses the activity only as a Context: for PdfiumCore, the content resolver, the cache
     * directory and the toasts. Any Exception, from opening the file to writing the JPEG, is
     * printed and swallowed, so callers get no signal when no thumbnail was written.
     */
    public static void generateThumbnail(OrganizePDFActivity organizePDFActivity, String filePath) {
        Bitmap bitmap;

        // A new PdfiumCore is created on every call; nothing is shared between calls.
        PdfiumCore pdfiumCore = new PdfiumCore(organizePDFActivity);
        File file = new File(filePath);

        String fileName = file.getName();
        try {
            PdfDocumentHandle openDocument = pdfiumCore.j(organizePDFActivity.getContentResolver().openFileDescriptor(Uri.fromFile(file), "r"), null);
            // This try makes sure the a call on the opened document runs in its finally block,
            // whatever fails below.
            try {
            String cacheDir = organizePDFActivity.getCacheDir().toString();
            StringBuilder sb;
            sb = new StringBuilder();
            sb.append(cacheDir);
            sb.append("/Thumbnails/");
            String thumbnailDir = sb.toString();
            File thumbnailFolder = new File(thumbnailDir);
            // The result of mkdirs is not checked. If the folder still cannot be created, the
            // FileOutputStream below throws FileNotFoundException, which the outer catch handles.
            if (!thumbnailFolder.exists()) {
                thumbnailFolder.mkdirs();
            }
            Intrinsics.checkNotNull(fileName);
            // Only the last ".pdf" is cut, and the match is case-sensitive. For example,
            // "report.pdf" becomes "report.jpg", "a.pdf.pdf" becomes "a.pdf.jpg", and "notes.PDF"
            // stays whole, giving "notes.PDF.jpg".
            int lastIndexOf = fileName.lastIndexOf(".pdf");
            if (lastIndexOf != -1) {
                fileName = fileName.substring(0, lastIndexOf);
                Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            sb = new StringBuilder();
            sb.append(thumbnailDir);
            sb.append(fileName);
            sb.append(".jpg");
            // Opening the stream creates or truncates the target file, so an earlier thumbnail
            // with the same base name is overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(sb.toString());
            try {
            pdfiumCore.k(openDocument, 0);
            // The values returned by g and d for page 0 are halved with integer division, so 1225
            // becomes 612. A value of 1 becomes 0, and createBitmap then throws
            // IllegalArgumentException, which the outer catch takes.
            int width = pdfiumCore.g(openDocument, 0) / 2;
            int height = pdfiumCore.d(openDocument, 0) / 2;
            try {
                // RGB_565 stores 2 bytes per pixel, so a 600 by 800 bitmap takes 960,000 bytes.
                // That is half of what ARGB_8888 would need.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                try {
                    pdfiumCore.m(openDocument, bitmap, 0, 0, 0, width, height, true);
                } catch (OutOfMemoryError e) {
                    // The toast is posted to the main looper so it shows whichever thread runs
                    // this method. Setting bitmap to null skips the compress step while still
                    // closing the stream and the document.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(organizePDFActivity, R.string.failed_low_memory, Toast.LENGTH_LONG).show());
                    e.printStackTrace();
                    bitmap = null;
                }
            } catch (OutOfMemoryError e) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(organizePDFActivity, R.string.failed_low_memory, Toast.LENGTH_LONG).show());
                e.printStackTrace();
                bitmap = null;
            }
            if (bitmap != null) {
                try {
                    // The result of compress is ignored. Quality 50 is on the 0 to 100 JPEG scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                } catch (OutOfMemoryError ignored) {
                }
            }
            } finally {
                // The stream is closed before the document is released, because this finally block
                // sits inside the one that calls a.
                fileOutputStream.close();
            }
            } finally {
                pdfiumCore.a(openDocument);
            }

        } catch (Exception e) {
            // Only Exception is caught here. An OutOfMemoryError raised outside the two guarded
            // spots still propagates to the caller.
            e.printStackTrace();
            return;
        }

    }


    // Cập nhật thanh công cụ theo số mục đã chọn
    public final void updateSelectionMode(int mCount) {
        // Zero restores the plain toolbar: optional nav 2 is hidden and a back arrow gets listener
        // code 5. This matches the setup in onCreate except for the listener code, which is 2
        // there.
        if (mCount == 0) {
            final ToolbarHelper toolbarHelper = toolbarActions;
            Intrinsics.checkNotNull(toolbarHelper);
            ToolbarHelper navOwner = toolbarHelper;
            ((AppToolBar) navOwner.toolbar).getOptionalNav2().setVisibility(View.GONE);
            ToolbarHelper navigationHelper = toolbarActions;
            Intrinsics.checkNotNull(navigationHelper);
            navigationHelper.setNavigation(R.drawable.back_arrow,
                    getResources().getColor(R.color.blue_start),
                    getResources().getColor(R.color.blue_end),
                    new OrganizeActionListener(this, 5));
        } else {
            // Any non-zero count, including a negative one, takes this branch. Optional nav 2 is
            // shown and the navigation becomes a close icon with listener code 6.
            ToolbarHelper toolbarHelper = toolbarActions;
            Intrinsics.checkNotNull(toolbarHelper);
            ToolbarHelper navOwner = toolbarHelper;
            ((AppToolBar) navOwner.toolbar).getOptionalNav2().setVisibility(View.VISIBLE);
            ToolbarHelper navigationHelper = toolbarActions;
            Intrinsics.checkNotNull(navigationHelper);
            navigationHelper.setNavigation(R.drawable.ic_close,
                    getResources().getColor(R.color.blue_start),
                    getResources().getColor(R.color.blue_end),
                    new OrganizeActionListener(this, 6));
            // For mCount 3, the title is "3 " followed by the localized R.string.selected text.
            // The zero branch does not set a title.
            String title = mCount + " " + getString(R.string.selected);
            f30 titleBinding = binding;
            Intrinsics.checkNotNull(titleBinding);
            AppToolBar titleToolbar = (AppToolBar) titleBinding.d;
            titleToolbar.setToolbarTitle(title);
        }
    }


    /**
     * Works in two phases. First, a chain of nested lookups either collects every required view
     * into the binding or throws. Second, the wiring step sets up the toolbar, tips and paths and
     * ends by starting a MultiTask on pdfPath.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the root comes back unattached and is
        // handed to setContentView only after all checks pass.
        View inflate = getLayoutInflater().inflate(R.layout.activity_organize_pdf, null, false);


        // The layout root must be a RoundCornerLayout. Any other root type throws
        // ClassCastException before a single view is checked.
        RoundCornerLayout rootLayout = (RoundCornerLayout) inflate;
        // In this first run, missingId is set to each id just before its lookup. Whichever lookup
        // returns null, the final throw names that view; for example, a layout without ivRemove
        // fails with the resource name for R.id.ivRemove.
        int missingId = R.id.adViewBanner;
        RelativeLayout adViewBanner = (RelativeLayout) d_2.t(inflate, R.id.adViewBanner);
        if (adViewBanner != null) {
            missingId = R.id.appToolbar;
            AppToolBar appToolbar = (AppToolBar) d_2.t(inflate, R.id.appToolbar);
            if (appToolbar != null) {
                missingId = R.id.ftSave;
                FloatingActionButton saveFab = (FloatingActionButton) d_2.t(inflate, R.id.ftSave);
                if (saveFab != null) {
                    missingId = R.id.header;
                    View header = d_2.t(inflate, R.id.header);
                    if (header != null) {
                        // The header view is wrapped by v_2.b. Its field f is read back later for
                        // the page title styling.
                        v_2 headerBinding = v_2.b(header);
                        missingId = R.id.ivClearSelection;
                        ImageView clearSelection = (ImageView) d_2.t(inflate, R.id.ivClearSelection);
                        if (clearSelection != null) {
                            missingId = R.id.ivCloseTips;
                            ImageView closeTips = (ImageView) d_2.t(inflate, R.id.ivCloseTips);
                            if (closeTips != null) {
                                missingId = R.id.ivRemove;
                                ImageView ivRemove = (ImageView) d_2.t(inflate, R.id.ivRemove);
                                if (ivRemove != null) {
                                    missingId = R.id.layoutProgressView;
                                    View layoutProgress = d_2.t(inflate, R.id.layoutProgressView);

                                    if (layoutProgress != null) {
                                        // Views inside layoutProgress are looked up under it
                                        // rather than under the root. A miss is tracked in
                                        // missingProgressId and reported using layoutProgress's
                                        // resources.
                                        int missingProgressId = R.id.btnCancelProgress;
                                        Button cancelBtn = (Button) d_2.t(layoutProgress, R.id.btnCancelProgress);
                                        if (cancelBtn != null) {
                                            missingProgressId = R.id.btnOpenPdfFile;
                                            Button openFileBtn = (Button) d_2.t(layoutProgress, R.id.btnOpenPdfFile);
                                            if (openFileBtn != null) {
                                                missingProgressId = R.id.frame_nativeads;
                                                FrameLayout nativeAdFrame = (FrameLayout) d_2.t(layoutProgress, R.id.frame_nativeads);
                                                if (nativeAdFrame != null) {
                                                    missingProgressId = R.id.imgCloseProgress;
                                                    TextView closeProgress = (TextView) d_2.t(layoutProgress, R.id.imgCloseProgress);
                                                    if (closeProgress != null) {
                                                        missingProgressId = R.id.imgPdfSuccess;
                                                        ImageView pdfSuccessImg = (ImageView) d_2.t(layoutProgress, R.id.imgPdfSuccess);
                                                        if (pdfSuccessImg != null) {
                                                            missingProgressId = R.id.progressDownloading;
                                                            ProgressBar downloadProgress = (ProgressBar) d_2.t(layoutProgress, R.id.progressDownloading);
                                                            if (downloadProgress != null) {
                                                                // layoutProgress is cast to RelativeLayout and
                                                                // passed to ScreenState twice, in the first and
                                                                // eighth argument positions.
                                                                RelativeLayout progressRoot = (RelativeLayout) layoutProgress;
                                                                missingProgressId = R.id.tvCurrentAction;
                                                                TextView tvAction = (TextView) d_2.t(layoutProgress, R.id.tvCurrentAction);
                                                                if (tvAction != null) {
                                                                    missingProgressId = R.id.tvDescription;
                                                                    TextView tvDescription = (TextView) d_2.t(layoutProgress, R.id.tvDescription);
                                                                    if (tvDescription != null) {
                                                                        missingProgressId = R.id.tvDownloadPercent;
                                                                        TextView tvDownloadPercent = (TextView) d_2.t(layoutProgress, R.id.tvDownloadPercent);
                                                                        if (tvDownloadPercent != null) {
                                                                            missingProgressId = R.id.tvSavedPdfPath;
                                                                            TextView tvSavedPath = (TextView) d_2.t(layoutProgress, R.id.tvSavedPdfPath);
                                                                            if (tvSavedPath != null) {
                                                                                ScreenState layoutProgressViewBinding = new ScreenState(progressRoot, cancelBtn, openFileBtn, nativeAdFrame, closeProgress, pdfSuccessImg, downloadProgress, progressRoot, tvAction, tvDescription, tvDownloadPercent, tvSavedPath);

                                                                                // From here on, missingId is set only in the else
                                                                                // branches, after a lookup has already failed. The
                                                                                // final throw still names the view that was missing.
                                                                                LinearLayout linBottomBar = (LinearLayout) d_2.t(inflate, R.id.linBottomBar);
                                                                                if (linBottomBar != null) {
                                                                                    LinearLayout llActionLayout = (LinearLayout) d_2.t(inflate, R.id.llActionLayout);
                                                                                    if (llActionLayout != null) {
                                                                                        ProgressBar progressBarArrangePages = (ProgressBar) d_2.t(inflate, R.id.progressBarArrangePages);
                                                                                        if (progressBarArrangePages != null) {
                                                                                            RelativeLayout rLayInfoTapMoreOptions = (RelativeLayout) d_2.t(inflate, R.id.rLayInfoTapMoreOptions);
                                                                                            if (rLayInfoTapMoreOptions != null) {
                                                                                                RecyclerView recyclerView = (RecyclerView) d_2.t(inflate, R.id.recyclerView);
                                                                                                if (recyclerView != null) {
                                                                                                    TextView tvSelectedCount = (TextView) d_2.t(inflate, R.id.tvSelectedCount);
                                                                                                    if (tvSelectedCount != null) {
                                                                                                        // rootLayout is passed twice, as the first two
                                                                                                        // constructor arguments.
                                                                                                        f30 viewBinding = new f30(rootLayout, rootLayout, adViewBanner, appToolbar, saveFab, headerBinding, clearSelection, closeTips, ivRemove, layoutProgressViewBinding, linBottomBar, llActionLayout, progressBarArrangePages, rLayInfoTapMoreOptions, recyclerView, tvSelectedCount);

                                                                                                        // The binding is stored and the content view set
                                                                                                        // only once every lookup has succeeded. A failed
                                                                                                        // check therefore leaves binding null and no content
                                                                                                        // view set.
                                                                                                        this.binding = viewBinding;
                                                                                                        setContentView(rootLayout);

                                                                                                        setupSystemBars();
                                                                                                        Intrinsics.checkNotNull(viewBinding);
                                                                                                        ((AppToolBar) viewBinding.d).setToolbarTitle("Organize PDF");
                                                                                                        adaptFitsSystemWindows(getWindow().getDecorView());

                                                                                                        f30 titleBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(titleBinding);
                                                                                                        // The header title gets the PageTitleBold appearance
                                                                                                        // first, and then applyFontStyle(1, this) runs on
                                                                                                        // the same view.
                                                                                                        v_2 headerViews = (v_2) titleBinding.f;
                                                                                                        AppGradientTextView pageTitle = (AppGradientTextView) headerViews.f;
                                                                                                        pageTitle.setTextAppearance(this, R.style.PageTitleBold);
                                                                                                        f30 gradientBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(gradientBinding);
                                                                                                        ((AppGradientTextView) ((v_2) gradientBinding.f).f).applyFontStyle(1, this);

                                                                                                        f30 toolbarBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(toolbarBinding);
                                                                                                        AppToolBar toolbarLayout = (AppToolBar) toolbarBinding.d;
                                                                                                        Intrinsics.checkNotNullExpressionValue(toolbarLayout, "appToolbar");
                                                                                                        // Every later toolbar call here, and all of
                                                                                                        // updateSelectionMode, goes through this helper.
                                                                                                        this.toolbarActions = new ToolbarHelper(toolbarLayout, this);
                                                                                                        final ToolbarHelper navigationHelper = this.toolbarActions;
                                                                                                        Intrinsics.checkNotNull(navigationHelper);
                                                                                                        // Each OrganizeActionListener gets its own integer.
                                                                                                        // Back is 2, save is 3 and delete is 4.
                                                                                                        // Close-progress is 0 and close-tips is 1 below,
                                                                                                        // while 5 and 6 come from updateSelectionMode.
                                                                                                        navigationHelper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new OrganizeActionListener(this, 2));
                                                                                                        ToolbarHelper saveHelper = this.toolbarActions;
                                                                                                        Intrinsics.checkNotNull(saveHelper);
                                                                                                        saveHelper.setPrimaryAction(R.drawable.ic_action_save,
                                                                                                                getResources().getColor(R.color.pdf_start), new OrganizeActionListener(this, 3));
                                                                                                        ToolbarHelper deleteHelper = this.toolbarActions;
                                                                                                        Intrinsics.checkNotNull(deleteHelper);
                                                                                                        deleteHelper.setSecondaryAction(R.drawable.ic_delete, getResources().getColor(R.color.blue_start),
                                                                                                                new OrganizeActionListener(this, 4));
                                                                                                        final ToolbarHelper optionalNavHelper = this.toolbarActions;
                                                                                                        Intrinsics.checkNotNull(optionalNavHelper);
                                                                                                        ToolbarHelper optionalNavOwner = optionalNavHelper;
                                                                                                        ((AppToolBar) optionalNavOwner.toolbar).getOptionalNav2().setVisibility(View.GONE);
                                                                                                        f30 progressBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(progressBinding);
                                                                                                        // The views below are cached in fields so later code
                                                                                                        // can reach them without going through the binding.
                                                                                                        this.progressView = (RelativeLayout) ((ScreenState) progressBinding.j).fourthRadius;
                                                                                                        f30 listBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(listBinding);
                                                                                                        this.recyclerView = (RecyclerView) listBinding.o;
                                                                                                        f30 arrangeBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(arrangeBinding);
                                                                                                        this.arrangeProgressBar = (ProgressBar) arrangeBinding.m;
                                                                                                        f30 tipsBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(tipsBinding);
                                                                                                        this.infoTipsLayout = (RelativeLayout) tipsBinding.n;
                                                                                                        f30 closeTipsBinding = this.binding;
                                                                                                        Intrinsics.checkNotNull(closeTipsBinding);
                                                                                                        this.closeTipsView = (ImageView) closeTipsBinding.h;
                                                                                                        // Looked up with findViewById, which finds it only
                                                                                                        // because setContentView has already run. The bar
                                                                                                        // starts hidden.
                                                                                                        LinearLayout bottomBar = (LinearLayout) findViewById(R.id.linBottomBar);
                                                                                                        Intrinsics.checkNotNull(bottomBar);
                                                                                                        bottomBar.setVisibility(View.GONE);
                                                                                                        View view = this.progressView;
                                                                                                        Intrinsics.checkNotNull(view);
                                                                                                        // Looked up inside progressView, so an id with the
                                                                                                        // same name elsewhere in the layout is not picked
                                                                                                        // up.
                                                                                                        View imgCloseProgress = view.findViewById(R.id.imgCloseProgress);
                                                                                                        imgCloseProgress.setOnClickListener(new OrganizeActionListener(this, 0));
                                                                                                        // Both folders are fixed paths under external
                                                                                                        // storage. The activity does not create either
                                                                                                        // folder here.
                                                                                                        this.tmpDir = ArrayHelper.join(Environment.getExternalStorageDirectory().toString(), "/Pictures/AllPdf/tmp/");
                                                                                                        this.documentsDir = ArrayHelper.join(Environment.getExternalStorageDirectory().toString(), "/Documents/AllPdf/");
                                                                                                        ActionBar supportActionBar = getSupportActionBar();
                                                                                                        // getSupportActionBar returns null when the theme
                                                                                                        // supplies no action bar, so the call is guarded.
                                                                                                        if (supportActionBar != null) {
                                                                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                        }
                                                                                                        this.activity = this;
                                                                                                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                                                                                                        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                                                                                                        this.preferences = defaultSharedPreferences;
                                                                                                        // The default of true means the tips show until
                                                                                                        // something stores false under this key.
                                                                                                        boolean organizeTipsEnabled = defaultSharedPreferences.getBoolean("prefs_organize_pages", true);
                                                                                                        this.showOrganizeTips = organizeTipsEnabled;
                                                                                                        ImageView imageView = this.closeTipsView;
                                                                                                        Intrinsics.checkNotNull(imageView);
                                                                                                        imageView.setOnClickListener(new OrganizeActionListener(this, 1));
                                                                                                        // Read after the views are wired, just before
                                                                                                        // MultiTask needs it.
                                                                                                        this.pdfPath = getIntent().getStringExtra("pdf_path");
                                                                                                        final ToolbarHelper hideNavHelper = this.toolbarActions;
                                                                                                        Intrinsics.checkNotNull(hideNavHelper);
                                                                                                        ToolbarHelper hideNavOwner = hideNavHelper;
                                                                                                        ((AppToolBar) hideNavOwner.toolbar).getOptionalNav().setVisibility(View.GONE);
                                                                                                        // The tips layout visibility follows the flag read
                                                                                                        // just above.
                                                                                                        if (organizeTipsEnabled) {
                                                                                                            RelativeLayout tipsShown = this.infoTipsLayout;
                                                                                                            Intrinsics.checkNotNull(tipsShown);
                                                                                                            tipsShown.setVisibility(View.VISIBLE);
                                                                                                        } else {
                                                                                                            RelativeLayout tipsHidden = this.infoTipsLayout;
                                                                                                            Intrinsics.checkNotNull(tipsHidden);
                                                                                                            tipsHidden.setVisibility(View.GONE);
                                                                                                        }
                                                                                                        // Started last, after every field and listener in
                                                                                                        // this method has been assigned. The single argument
                                                                                                        // is pdfPath, which may be null.
                                                                                                        MultiTask multiTask = new MultiTask(0, this);
                                                                                                        multiTask.execute(new String[]{this.pdfPath});

                                                                                                        return;
                                                                                                    }
                                                                                                    // Reached only when tvSelectedCount was null,
                                                                                                    // because the success path returns above.
                                                                                                    missingId = R.id.tvSelectedCount;
                                                                                                } else {
                                                                                                    missingId = R.id.recyclerView;
                                                                                                }

                                                                                            } else {
                                                                                                missingId = R.id.rLayInfoTapMoreOptions;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.progressBarArrangePages;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.llActionLayout;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.linBottomBar;
                                                                                }
                                                                                // Reports a missing view from the root layout that
                                                                                // was checked after the progress group.
                                                                                String resourceName = inflate.getResources().getResourceName(missingId);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reports the missing view inside layoutProgress, by the
                                        // id held in missingProgressId.
                                        String resourceName = layoutProgress.getResources().getResourceName(missingProgressId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports a missing view from the first group of root-layout checks, up to and including
        // layoutProgress itself.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empties the temporary folder when the activity is destroyed, keeping the folder itself.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        String tmpPath = this.tmpDir;
        File file = new File(tmpPath);
        if (file.exists() && file.isDirectory()) {
            // Xóa nội dung thư mục tạm
            StringBuilder command = CommandBuilder.startBuilder("find ", tmpPath, " -xdev -mindepth 1 -delete");
            try {
                // exec starts the process and returns without waiting. onDestroy neither waits for
                // the deletion nor checks its exit status.
                Runtime.getRuntime().exec(command.toString());
            } catch (IOException e) {
                // A failure to start the process is only logged; destruction continues.
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the default back handling without calling super. The caller always receives
     * RESULT_OK with an empty Intent, whatever happened on this screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
