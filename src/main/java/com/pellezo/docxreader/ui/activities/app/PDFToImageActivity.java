/*
 * Starts a PdfToImageTask on a PDF file and tracks which ImageItems the user selects in a grid.
 * onCreate inflates and checks the layout, styles the header and toolbar, and sizes the grid by
 * orientation. It then starts the task on the path passed in the launching intent and attaches the
 * save button's listener last, once the layout is the content view. Selection changes arrive
 * through onSelectionChanged, which keeps selectedPaths and selectedCount in step. Going back
 * finishes the screen, and first reopens MainActivity when nothing sits below it in the task.
 */
package com.pellezo.docxreader.ui.activities.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.picker.FilePickerAdapter;

import app.shim.BackClickListener;

import app.clicksupport.ViewClickDispatcher;

import listener.FileSelectionListener;

import toolbar.ToolbarHelper;

import java.io.File;
import java.util.ArrayList;

import app.docreader.ui.PdfToImageTask;

import bindings.PdfToImageBinding;

import media.ImageItem;

public class PDFToImageActivity extends BaseActivity implements FileSelectionListener {

    public PdfToImageBinding binding;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Paths of the currently selected items, stored as strings; adding and removing both use the
     * path's toString, so an item toggled off removes the same entry it added.
     */
    public final ArrayList selectedPaths = new ArrayList<>();
    /**
     * Kept alongside selectedPaths rather than taken from its size, and floored at zero in
     * onSelectionChanged.
     */
    public int selectedCount = 0;
    public boolean isProcessing = false;
    public FilePickerAdapter pageAdapter;
    public String pdfPath = "";
    public ArrayList images = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var inflate = inflateBinding();
        this.binding = inflate;
        setContentView((RoundCornerLayout) inflate.root);
        setupSystemBars();
        adaptFitsSystemWindows(getWindow().getDecorView());
        ((AppGradientTextView) ((v_2) binding.header).f).setTextAppearance(this, R.style.PageTitleBold);
        ((AppGradientTextView) ((v_2) binding.header).f).applyFontStyle(1, this);

        ToolbarHelper toolbarHelper = new ToolbarHelper((AppToolBar) binding.appToolbar, this);
        // The back arrow is tinted from blue_start to blue_end, and its taps go to a
        // ViewClickDispatcher bound to this activity.
        toolbarHelper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ViewClickDispatcher(4, this));
        ((AppToolBar) binding.appToolbar).setToolbarTitle("PDF To Image");

        progressBar = (ProgressBar) binding.progressBar;
        recyclerView = (RecyclerView) binding.recyclerView;

        GridLayoutManager layoutManager;
        // Portrait gets 3 columns; landscape and any other orientation value get 5.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new GridLayoutManager(this, 3);
        } else {
            layoutManager = new GridLayoutManager(this, 5);
        }
        recyclerView.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        if (intent != null) {
            // The path comes only from the "pdf_path" extra and is wrapped as a file Uri, so the
            // task receives a Uri rather than a path string.
            String pdfPath = intent.getStringExtra("pdf_path");
            File file = new File(pdfPath);
            Uri pdfUri = Uri.fromFile(file);
            PdfToImageTask pdfToImageTask = new PdfToImageTask(this, pdfUri);
            pdfToImageTask.execute();
        }

        // Looked up through the activity, which finds the button only because the inflated root
        // was set as the content view earlier in this method.
        findViewById(R.id.saveImageLayout).setOnClickListener(new BackClickListener(2, this));
    }

    // Inflates the layout and binds its required child views; fails on the first one that is missing.
    private PdfToImageBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_pdfto_image, null, false);
        RoundCornerLayout root = (RoundCornerLayout) view;
        AppToolBar appToolBar = (AppToolBar) d_2.t(view, R.id.appToolbar);
        if (appToolBar == null) {
            throw missingView(view, R.id.appToolbar);
        }
        View headerView = d_2.t(view, R.id.header);
        if (headerView == null) {
            throw missingView(view, R.id.header);
        }
        v_2 header = v_2.b(headerView);
        TextView labelSearch = (TextView) d_2.t(view, R.id.labelSearch);
        if (labelSearch == null) {
            throw missingView(view, R.id.labelSearch);
        }
        LinearLayout actionLayout = (LinearLayout) d_2.t(view, R.id.llActionLayout);
        if (actionLayout == null) {
            throw missingView(view, R.id.llActionLayout);
        }
        ProgressBar progress = (ProgressBar) d_2.t(view, R.id.progrssBar);
        if (progress == null) {
            throw missingView(view, R.id.progrssBar);
        }
        RecyclerView recycler = (RecyclerView) d_2.t(view, R.id.recycler_view);
        if (recycler == null) {
            throw missingView(view, R.id.recycler_view);
        }
        LinearLayout saveImageLayout = (LinearLayout) d_2.t(view, R.id.saveImageLayout);
        if (saveImageLayout == null) {
            throw missingView(view, R.id.saveImageLayout);
        }
        return new PdfToImageBinding(root, root, appToolBar, header, labelSearch, actionLayout, progress, recycler, saveImageLayout, 2);
    }

    /**
     * Builds the exception but does not throw it; callers write the throw themselves. The message
     * carries the full resource name, in the form package:id/appToolbar, instead of the raw
     * integer ID.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSelectionChanged(ImageItem imageItem) {
        // A select adds one to the count and appends the path. A deselect subtracts one and
        // removes the first matching path, and it changes nothing in the list if that path is
        // absent.
        if (imageItem.isSelected) {

            this.selectedCount++;
            this.selectedPaths.add(imageItem.path.toString());
        } else {
            this.selectedCount--;
            this.selectedPaths.remove(imageItem.path.toString());
        }
        // Covers more deselects than selects: a count of 0 followed by a deselect gives -1, which
        // is reset here to 0, while selectedPaths is left as it was.
        if (this.selectedCount < 0) {
            this.selectedCount = 0;
        }
    }

    @Override
    public final void onBackPressed() {
        // When this screen is the only one in its task, going back would leave the app, so
        // MainActivity is started first; either way this activity finishes.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
