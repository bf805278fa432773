/*
 * Builds a table screen for a CSV file. onCreate inflates the layout, checks that the toolbar,
 * header and table views all exist, and wraps them in a holder before setting the content view.
 * The toolbar gets a back action and a more-options action, both routed to ActionClickListener
 * with different numbers. Reading the file is handed to a FileTask started with the path extra and
 * the number 3.
 */
package com.pellezo.docxreader.ui.activities.csvviewer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.v_2;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.pellezo.docxreader.widgets.tableview.TableView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.tasks.FileTask;

import app.history.SharedStateHolder;

import toolbar.ToolbarHelper;

import java.util.ArrayList;

import actions.ActionClickListener;

/**
 * Shows the CSV file at the "path" extra in a table, with the "filename" extra as the page title.
 */
public class CSVFileViewerActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public SharedStateHolder binding;
    /**
     * These lists are final, so each activity instance gets its own empty set created once at
     * construction.
     */
    public final ArrayList cellList = new ArrayList();
    public final ArrayList columnList = new ArrayList();
    public final ArrayList dataList = new ArrayList();
    public final ArrayList rowList = new ArrayList();
    public TableView tableView;
    public ToolbarHelper toolbarHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RoundCornerLayout roundCornerLayout = (RoundCornerLayout) getLayoutInflater().inflate(R.layout.activity_c_s_v_file_viewer, null, false);
        int i = R.id.appToolbar;
        // The three lookups are nested: toolbar, then header, then table; the first one that comes
        // back null throws with that view's resource name, so a layout missing several of them
        // reports only the toolbar.
        AppToolBar appToolBar = (AppToolBar) d_2.t(roundCornerLayout, R.id.appToolbar);
        if (appToolBar != null) {
            int i2 = R.id.header;
            View t = d_2.t(roundCornerLayout, R.id.header);
            if (t != null) {
                v_2 b = v_2.b(t);
                int i3 = R.id.tableview;
                TableView tableView2 = (TableView) d_2.t(roundCornerLayout, R.id.tableview);
                if (tableView2 != null) {
                    // The holder's holder field is the toolbar and store is the wrapped header,
                    // which is how the toolbar helper and the title styling below reach them.
                    this.binding = new SharedStateHolder(5, roundCornerLayout, roundCornerLayout, appToolBar, b, tableView2);
                    setContentView(roundCornerLayout);
                    setupSystemBars();
                    adaptFitsSystemWindows(getWindow().getDecorView());
                    ((AppGradientTextView) ((v_2) this.binding.store).f).setTextAppearance(this, R.style.PageTitleBold);
                    ((AppGradientTextView) ((v_2) this.binding.store).f).applyFontStyle(1, this);
                    ToolbarHelper toolbarHelper2 = new ToolbarHelper((AppToolBar) this.binding.holder, this);
                    this.toolbarHelper = toolbarHelper2;
                    // The 0 and 1 passed to ActionClickListener go with the back arrow and the
                    // more action on the same activity.
                    toolbarHelper2.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ActionClickListener(this, 0));
                    this.toolbarHelper.setPrimaryAction(R.drawable.ic_more, getResources().getColor(R.color.blue_start), new ActionClickListener(this, 1));
                    this.tableView = (TableView) findViewById(R.id.tableview);
                    // Everything that depends on the intent stays inside this check: the title is
                    // limited to one line and then filled with the file name, and the task is
                    // started with the path.
                    if (getIntent() != null) {
                        String stringExtra = getIntent().getStringExtra("path");
                        String stringExtra2 = getIntent().getStringExtra("filename");

                        getIntent().getBooleanExtra("fromConverterApp", false);
                        ((AppGradientTextView) ((v_2) this.binding.store).f).setMaxLines(1);
                        ((AppGradientTextView) ((v_2) this.binding.store).f).setText(stringExtra2);
                        // Both extras come back null when absent; the title then shows empty text
                        // and the task receives a null path.
                        new FileTask(this, stringExtra, 3).execute(new Void[0]);
                    }
                    new ArrayList();
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(roundCornerLayout.getResources().getResourceName(i3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(roundCornerLayout.getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(roundCornerLayout.getResources().getResourceName(i)));
    }
}
