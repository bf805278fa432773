/*
 * Hosts FileSearchFragment in a screen titled "Folders". onCreate checks that the toolbar, the
 * fragment container and the header exist, builds a HeaderBinding from them and sets it as the
 * content. It then styles the header title and gives the toolbar a back action handled by
 * ViewClickDispatcher with code 11. If a required view is missing, it throws a
 * NullPointerException that names it.
 */
package com.pellezo.docxreader.ui.activities.filesviewer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.v_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.callbacks.FileSearchFragment;

import toolbar.ToolbarHelper;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.clicksupport.ViewClickDispatcher;
import app.pdf.ui.HeaderBinding;

public class FoldersActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    public HeaderBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_folders, null, false);
        RoundCornerLayout cornerLayout = (RoundCornerLayout) rootView;
        // Bind the layout's views; missingId holds the id of the view being looked up
        int missingId = R.id.appToolbar;
        AppToolBar appToolBar = (AppToolBar) d_2.t(rootView, R.id.appToolbar);
        if (appToolBar != null) {
            missingId = R.id.folders_file_fragment;
            FrameLayout fragmentContainer = (FrameLayout) d_2.t(rootView, R.id.folders_file_fragment);
            if (fragmentContainer != null) {
                // Unlike the two lookups before it, missingId is not set before this lookup; if
                // the header is missing, it is set after the check fails, so the thrown message
                // still names the header.
                View headerView = d_2.t(rootView, R.id.header);
                if (headerView != null) {
                    v_2 header = v_2.b(headerView);
                    binding = new HeaderBinding(cornerLayout, appToolBar, fragmentContainer, header);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.folders_file_fragment, new FileSearchFragment());
                    // Commits only on a fresh start. After recreation the fragment manager
                    // restores the fragments added earlier, so adding another would stack a second
                    // FileSearchFragment in the container.
                    if (savedInstanceState == null) transaction.commit();
                    setContentView(binding.cornerLayout);
                    setupSystemBars();
                    binding.toolBar.setToolbarTitle("Folders");
                    adaptFitsSystemWindows(getWindow().getDecorView());
                    ((AppGradientTextView) binding.searchBar.f).setTextAppearance(this, R.style.PageTitleBold);
                    ((AppGradientTextView) binding.searchBar.f).applyFontStyle(1, this);
                    ToolbarHelper toolBarHelper = new ToolbarHelper(binding.toolBar, this);
                    // Code 11 tells ViewClickDispatcher which action to run for the back arrow.
                    toolBarHelper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ViewClickDispatcher(11, this));
                    return;
                }
                missingId = R.id.header;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
