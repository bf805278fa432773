/*
 * Shows an RTF document in a WebView under a gradient-titled toolbar with back, print and share
 * actions. onCreate inflates the layout and binds its four required views in order, failing with
 * the first missing id. It then styles the title, wires the toolbar listeners, reads the path and
 * display name from the intent, and sets up the WebView before starting a BackgroundTask. The
 * activity passes itself to RtfWebViewClient, RtfActionListener and BackgroundTask, so its public
 * fields are the state those helpers share. Back navigation ends with a left-to-right slide
 * transition.
 */
package com.pellezo.docxreader.ui.activities.lordara;

import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.v_2;

import toolbar.ToolbarHelper;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.docreader.ui.BackgroundTask;

import app.lordara.RtfActionListener;
import app.lordara.RtfWebViewClient;

public class RtfFileViewActivity extends BaseActivity {
    public PrintDocumentAdapter printAdapter;
    public ToolbarHelper toolbarHelper;
    public static final int NO_FLAG = 0;
    public String filePath, fileName;
    /**
     * backPressed turns true only on a back press after the screen was opened with fromAppActivity
     * set.
     */
    public boolean backPressed = false, fromAppActivity = false;
    public WebView webView;
    public v_2
            binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_rtf_file_view, null, false);
        RoundCornerLayout rootLayout = (RoundCornerLayout) view;
        // Bind the required views; the id of the first missing one is reported below
        int missingId = R.id.appToolbar;
        AppToolBar appToolbar = (AppToolBar) d_2.t(view, R.id.appToolbar);
        if (appToolbar != null) {
            missingId = R.id.header;
            View header = d_2.t(view, R.id.header);
            if (header != null) {
                v_2 headerBinding = v_2.b(header);
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) d_2.t(view, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.webView;
                    WebView foundWebView = (WebView) d_2.t(view, R.id.webView);
                    if (foundWebView != null) {
                        // The binding is built only after every lookup succeeded, so it never
                        // holds a null view.
                        binding = new v_2(rootLayout, rootLayout, appToolbar, headerBinding, progressBar, foundWebView, 3);
                        // The content view is the inflated root held in binding.b. It must be set
                        // before the findViewById call below can reach the WebView.
                        setContentView((RoundCornerLayout) binding.b);
                        setupSystemBars();
                        // Passing the decor view clears fitsSystemWindows on the decor view and on
                        // its direct children only.
                        adaptFitsSystemWindows(getWindow().getDecorView());
                        ((AppGradientTextView) ((v_2) binding.e).f).setTextAppearance(this, R.style.PageTitleBold);
                        ((AppGradientTextView) ((v_2) binding.e).f).applyFontStyle(1,

                                this);
                        toolbarHelper = new ToolbarHelper((AppToolBar) binding.d, this);
                        // The three buttons get RtfActionListener instances that differ only in
                        // the integer: 0 for the back arrow, 1 for print and 2 for share.
                        toolbarHelper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new RtfActionListener(this, 0));
                        toolbarHelper.setPrimaryAction(R.drawable.ic_baseline_print_24, getResources().getColor(R.color.blue_start), new RtfActionListener(this, 1));
                        toolbarHelper.setSecondaryAction(R.drawable.share_white, getResources().getColor(R.color.blue_start), new RtfActionListener(this, 2));

                        if (getIntent() != null) {
                            // Either extra may be absent, which leaves the field null, and the
                            // title then shows no text.
                            filePath = getIntent().getStringExtra("path");
                            fileName = getIntent().getStringExtra("filename");

                            fromAppActivity = getIntent().getBooleanExtra("fromAppActivity", false);
                            getIntent().getBooleanExtra("fromConverterApp", false);

                            ((AppGradientTextView) ((v_2) binding.e).f).setMaxLines(1);
                            ((AppGradientTextView) ((v_2) binding.e).f).setText(fileName);
                        }

                        webView = findViewById(R.id.webView);
                        webView.setWebViewClient(new RtfWebViewClient(0, this));
                        webView.getSettings().setBuiltInZoomControls(true);
                        webView.getSettings().setDisplayZoomControls(false);
                        // This lets the WebView load file-scheme content such as local paths.
                        webView.getSettings().setAllowFileAccess(true);
                        new BackgroundTask(this, 1).execute();
                        e_2.e(this, getResources().getString(R.string.rtfFileTakeFewSecondToLoadPleaseWait));
                        return;
                    }
                }
            }
        }
        // For example, if R.id.progressBar is absent, missingId was last set to that id, so the
        // message ends with its full resource name in package:id/progressBar form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void adaptFitsSystemWindows(View view) {
        // A null view is ignored.
        if (view != null) {
            view.setFitsSystemWindows(false);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                // Only direct children are visited; deeper descendants keep their own setting.
                for (int i = 0; i < childCount; i++) {
                    group.getChildAt(i).setFitsSystemWindows(false);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The flag is set once and never reset, and super.onBackPressed runs in every case.
        if (fromAppActivity && !backPressed) {
            backPressed = true;
        }
        super.onBackPressed();
        // This is called after super so the slide replaces the default exit transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
