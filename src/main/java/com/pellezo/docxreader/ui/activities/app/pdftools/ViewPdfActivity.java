/*
 * Shows a PDF named by the "path" intent extra in a full-screen PDFView, using the "password"
 * extra if one is given. onCreate first lets the window draw under the system bars. It then moves
 * the action bar down by the status bar height and lifts the ad container by the navigation bar
 * height, so neither sits under a bar. Last, it builds a PdfLoadConfig for the file and starts
 * loading it. An exception while setting up the load is only logged, and the viewer stays empty.
 */
package com.pellezo.docxreader.ui.activities.app.pdftools;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.clicksupport.ViewClickDispatcher;
import app.pdf.ui2.PdfErrorCallback;
import app.shim.AdRequestBuilder;
import app.shim.BackClickListener;

import java.io.File;

import pdfload.PdfLoadConfig;

public class ViewPdfActivity extends AppCompatActivity
{
    private static final String TAG = "com.pellezo.docxreader.ui.activities.app.pdftools.ViewPdfActivity";
    /**
     * Used as the bottom margin when the platform has no navigation bar height resource, and
     * passed as the second argument to PdfErrorCallback.
     */
    public static final int DEFAULT_VALUE = 0;
    public PDFView pdfView;
    public FloatingActionButton shareButton;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_view_pdf);
        this.pdfView = (PDFView)this.findViewById(R.id.pdfView);
        this.shareButton = (FloatingActionButton)this.findViewById(R.id.fabShare);
        this.findViewById(R.id.back).setOnClickListener(new ViewClickDispatcher(6, this));
        final Window window = this.getWindow();
        // With these flags the content reaches under the status and navigation bars, which is why
        // the two margins below are needed; without them both the action bar and the ad container
        // could be covered.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The cast to RelativeLayout.LayoutParams holds only while the action bar's parent is a
        // RelativeLayout; any other parent throws ClassCastException here.
        ViewGroup.MarginLayoutParams marginParams = (RelativeLayout.LayoutParams)((RelativeLayout)this.findViewById(R.id.actionbar)).getLayoutParams();
        // getIdentifier returns 0 when the named platform dimen does not exist, so the positive
        // check falls back to a zero top margin instead of failing.
        final int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight;
        if (identifier > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
        }
        else {
            statusBarHeight = 0;
        }
        marginParams.setMargins(0, statusBarHeight, 0, 0);
        // The same variable is reused for the ad container, whose parent must also be a
        // RelativeLayout for this cast to succeed.
        marginParams = (RelativeLayout.LayoutParams)((LinearLayout)this.findViewById(R.id.ad_container)).getLayoutParams();
        final int identifier2 = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight;
        if (identifier2 > 0) {
            navigationBarHeight = this.getResources().getDimensionPixelSize(identifier2);
        }
        else {
            navigationBarHeight = DEFAULT_VALUE;
        }
        marginParams.setMargins(0, 0, 0, navigationBarHeight);
            try {
                // Without a "path" extra, new File(null) throws NullPointerException, which the
                // catch below only logs.
                final File pdfFile = new File(this.getIntent().getStringExtra("path"));
                Log.e(TAG, "onCreate: path is here" + this.getIntent().getStringExtra("path"));
                final String stringExtra = this.getIntent().getStringExtra("password");
                PDFView pdfView = this.pdfView;
                PdfLoadConfig loadConfig = new PdfLoadConfig(pdfView, new AdRequestBuilder(14, pdfFile));
                loadConfig.swipeEnabled = true;
                loadConfig.enableAnnotations = false;
                loadConfig.enableDoubleTap = true;
                loadConfig.defaultPage = 0;
                loadConfig.enableAntialiasing = false;
                loadConfig.pageNumbers = null;
                loadConfig.fitEachPage = true;
                loadConfig.spacing = 0;
                // When the "password" extra is absent, null is stored here, as the viewer gets no
                // password.
                loadConfig.password = stringExtra;
                loadConfig.errorListener = new PdfErrorCallback(this,DEFAULT_VALUE);
                loadConfig.load();
            }
            catch (final Exception ex) {
                Log.e(TAG, "onCreate: " + ex.getMessage());
            }
        this.shareButton.setOnClickListener(new BackClickListener(3,this));

    }
}
