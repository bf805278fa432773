/*
 * Opens a screen for an archive file and starts a background file task on the path from the
 * intent. onCreate binds the inflated layout into a holder, styles the page title and toolbar, and
 * wires pull-to-refresh to a callback on this activity. The intent must be read before the task is
 * built, because filePath is handed to the task at construction.
 */
package com.pellezo.docxreader.ui.activities.archive;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.v_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import toolbar.ToolbarHelper;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.tasks.FileTask;

import app.main.DispatchHolder;

import app.clicksupport.ViewClickDispatcher;

import inputcontent.MultiCallback;

import java.lang.ref.WeakReference;

public class ZipActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public DispatchHolder binding;
    public String filePath = "";
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RoundCornerLayout roundCornerLayout = (RoundCornerLayout) getLayoutInflater().inflate(R.layout.activity_zip, null, false);
        int i = R.id.appToolbar;
        // Each required view is looked up in the inflated root; a null result for the toolbar or
        // header ends in the NullPointerException at the bottom, whose message names the missing
        // resource through i or i2.
        AppToolBar appToolBar = (AppToolBar) d_2.t(roundCornerLayout, R.id.appToolbar);
        if (appToolBar != null) {
            int i2 = R.id.header;
            View t = d_2.t(roundCornerLayout, R.id.header);
            if (t != null) {
                // The holder keeps the root twice, the toolbar and the wrapped header; later code
                // reaches the toolbar through tertiary and the header title through quaternary.
                this.binding = new DispatchHolder(11, roundCornerLayout, roundCornerLayout, appToolBar, v_2.b(t));
                setContentView(roundCornerLayout);
                // System bars and window insets are set up after the content view is attached, so
                // the adjustments apply to the new layout.
                setupSystemBars();
                adaptFitsSystemWindows(getWindow().getDecorView());
                ((AppGradientTextView) ((v_2) this.binding.quaternary).f).setTextAppearance(this, R.style.PageTitleBold);
                ((AppGradientTextView) ((v_2) this.binding.quaternary).f).applyFontStyle(1, this);

                new ToolbarHelper((AppToolBar) this.binding.tertiary, this).setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ViewClickDispatcher(9, this));
                WeakReference weakReference = new WeakReference(this);
                // A "filename" extra becomes the toolbar title, and a "path" extra replaces the
                // empty default in filePath.
                if (getIntent() != null) {
                    if (getIntent().hasExtra("filename")) {
                        ((AppToolBar) this.binding.tertiary).setToolbarTitle(getIntent().getStringExtra("filename"));
                    }
                    if (getIntent().hasExtra("path")) {
                        this.filePath = getIntent().getStringExtra("path");
                    }
                }
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
                this.swipeRefreshLayout = swipeRefreshLayout2;
                // Pull-to-refresh is handed to a callback built from the number 9 and this
                // activity.
                swipeRefreshLayout2.setOnRefreshListener(new MultiCallback(9, this));
                // The task is built with the activity, filePath and the number 2; if no "path"
                // extra came in it gets the empty default string.
                new FileTask(this, this.filePath, 2).execute(new Void[0]);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(roundCornerLayout.getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(roundCornerLayout.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
