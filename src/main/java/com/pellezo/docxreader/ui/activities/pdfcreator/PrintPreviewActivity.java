/*
 * Displays the HTML left in CreatePdfActivity.pendingHtml in a WebView and wires the toolbar.
 * Navigation goes to ViewClickDispatcher kind 16, and the print action goes to ActionClickListener
 * kind 6, which receives the WebView.
 */
package com.pellezo.docxreader.ui.activities.pdfcreator;

import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.webkit.WebView;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.clicksupport.ViewClickDispatcher;
import app.docreader.ui.ActionClickListener;
import toolbar.ToolbarHelper;

/**
 * Shows the document written in CreatePdfActivity; the print button prints it, or saves it as
 * PDF through the system print dialog (ActionClickListener kind 6).
 */
public class PrintPreviewActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public PrintDocumentAdapter printAdapter;
    public PrintJob printJob;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_preview);
        webView = findViewById(R.id.previewWebView);
        // The HTML comes from a static field set by the editor screen; when it is null, an empty
        // page is loaded instead.
        String html = CreatePdfActivity.pendingHtml;
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
        AppToolBar appToolBar = findViewById(R.id.appToolbar);
        appToolBar.setToolbarTitle(getString(R.string.preview));
        ToolbarHelper helper = new ToolbarHelper(appToolBar, this);
        helper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start),
                getResources().getColor(R.color.blue_end), new ViewClickDispatcher(16, this));
        // The WebView itself is handed over, so the listener acts on the page already loaded.
        helper.setPrimaryAction(R.drawable.ic_baseline_print_24, getResources().getColor(R.color.blue_start),
                new ActionClickListener(6, this, webView));
    }
}
