/*
 * Builds the screen that lists created documents. onCreate inflates the layout, confirms that each
 * required child view exists and wraps them in a binding. It then sets up the gradient header, the
 * toolbar with its back arrow, a one-column grid RecyclerView and the create button. Every resume,
 * including the first one after onCreate, starts a MultiTask with code 4 and this activity, so the
 * fields assigned in onCreate are already set when it starts. Pressing back plays a slide-to-right
 * exit transition.
 */
package com.pellezo.docxreader.ui.activities.pdfcreator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cd.b_2;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.history.AppDatabaseHelper;

import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.docreader.ui.MultiTask;

import listeners.ActivityClickListener;

import app.listing.MultiTypeAdapter;

import databinding.CreatedDocumentFileListBinding;

import app.util.FileHelper;

import toolbar.ToolbarHelper;

public class CreatedDocumentFileListActivity extends BaseActivity {

    public CreatedDocumentFileListBinding binding;
    /**
     * Static, so one value is shared by all instances of this activity in the process; it starts
     * empty.
     */
    public static String defaultTitle = "";
    public int position = 0;

    public MultiTypeAdapter menuHelper;

    /**
     * Assigned in onCreate from FileHelper.getInstance(); null before that.
     */
    public FileHelper pdfManager;
    /**
     * progressBar and recyclerView are copies of the binding's views, assigned near the end of
     * onCreate.
     */
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    @Override
    public final void onCreate(Bundle bdl) {
        super.onCreate(bdl);
        // Inflated with no parent and not attached; setContentView attaches the root later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_created_document_file_list, null, false);
        // The layout's root element must be a RoundCornerLayout, or this cast throws
        // ClassCastException.
        RoundCornerLayout rootLayout = (RoundCornerLayout) rootView;
        // Each required child view is looked up in turn; a missing one ends in the exception below
        int id = R.id.appToolbar;
        AppToolBar appToolbar = (AppToolBar) d_2.t(rootView, R.id.appToolbar);
        if (appToolbar != null) {
            // id always holds the ID currently being checked, so the exception at the end names
            // the first missing view. For example, if the toolbar and button exist but
            // guideTextView does not, the chain exits with id equal to R.id.guideTextView.
            id = R.id.createNewDocumentBtn;
            FloatingActionButton createButton = (FloatingActionButton) d_2.t(rootView, R.id.createNewDocumentBtn);
            if (createButton != null) {
                id = R.id.guideTextView;
                TextView guideText = (TextView) d_2.t(rootView, R.id.guideTextView);
                if (guideText != null) {
                    id = R.id.header;
                    View headerView = d_2.t(rootView, R.id.header);
                    if (headerView != null) {
                        // The header view is wrapped with v_2.b. Its field f is later cast to
                        // AppGradientTextView to set the title text and style.
                        v_2 header = v_2.b(headerView);
                        id = R.id.progressBar;
                        ProgressBar loadingBar = (ProgressBar) d_2.t(rootView, R.id.progressBar);
                        if (loadingBar != null) {
                            id = R.id.recycler_view;
                            RecyclerView recycler = (RecyclerView) d_2.t(rootView, R.id.recycler_view);
                            if (recycler != null) {
                                id = R.id.watchVideo;
                                LinearLayout watchVideo = (LinearLayout) d_2.t(rootView, R.id.watchVideo);
                                if (watchVideo != null) {
                                    // Built only after all seven lookups succeed; the root layout
                                    // is passed both as the root and as the outer layout.
                                    binding = new CreatedDocumentFileListBinding(rootLayout, rootLayout, appToolbar,
                                            createButton, guideText, header, loadingBar, recycler, watchVideo, 1);
                                    setContentView((RoundCornerLayout) binding.root);
                                    adapter = new AppDatabaseHelper(this, 0);

                                    // Runs after setContentView, so the decor view already holds
                                    // the inflated layout when it is passed to
                                    // adaptFitsSystemWindows.
                                    setupSystemBars();
                                    adaptFitsSystemWindows(getWindow().getDecorView());

                                    ((AppGradientTextView) ((v_2) binding.header).f).setTextAppearance(this, R.style.PageTitleBold);
                                    ((AppGradientTextView) ((v_2) binding.header).f).applyFontStyle(1, this);
                                    ((AppToolBar) binding.appToolbar).setToolbarTitle(getResources().getString(R.string.createdFile));
                                    ((AppGradientTextView) ((v_2) binding.header).f).setText(getResources().getString(R.string.createdFile));

                                    // The same ActivityClickListener class serves the back arrow
                                    // with code 1 and the create button with code 0.
                                    new ToolbarHelper((AppToolBar) binding.appToolbar, this).setNavigation(
                                            R.drawable.back_arrow,
                                            getResources().getColor(R.color.blue_start),
                                            getResources().getColor(R.color.blue_end),
                                            new ActivityClickListener(this, 1)
                                    );
                                    this.pdfManager = FileHelper.getInstance();
                                    SharedPreferences sharedPreferences = this.getSharedPreferences("officeMaster", MODE_PRIVATE);
                                    b_2.f(sharedPreferences);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    b_2.h(editor, "edit(...)");

                                    progressBar = (ProgressBar) binding.progressBar;
                                    recyclerView = (RecyclerView) binding.recyclerView;


                                    // Built once here to target CreatePdfActivity; this method
                                    // does not start it.
                                    previewIntent = new Intent(this, CreatePdfActivity.class);
                                    // spanCount is 1, so the grid lays items out in a single
                                    // column.
                                    recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));

                                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                                    ((FloatingActionButton) binding.createNewDocumentBtn).setOnClickListener(new ActivityClickListener(this, 0));
                                    // Returning here on success is what keeps the missing-view
                                    // exception from being thrown.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Read when the layout manager is created in onCreate. Field initializers run before onCreate,
     * so the value is already 1 then.
     */
    public final int spanCount = 1;
    public AppDatabaseHelper adapter;
    public ArrayList files = new ArrayList();
    public Intent previewIntent;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so these animations apply to the exit that the call
        // starts.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }



    @Override
    public final void onResume() {
        // Starts the task before super.onResume, and does so on every return to the foreground,
        // not only the first.
        new MultiTask(4, this).execute();
        super.onResume();
    }
}
