/*
 * Displays a local PDF in forced landscape, with a custom back icon in place of the hidden
 * toolbar. onCreate reads the file path from the intent and shows the progress bar. It then fills
 * a PdfLoadConfig with spacing, first page, antialiasing, a scroll handle and listeners before
 * loading. The activity registers itself as the page-change, load and page-error listener, and
 * onDocumentReady hides the progress bar once the document is ready. showPasswordDialog opens a
 * modal prompt: PasswordDialogClickListener handles its OK button, and Cancel leaves the screen.
 */
package com.pellezo.docxreader.ui.activities.pdfviewer;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;

import app.pdf.ui2.PasswordDialogClickListener;
import app.solsavik.ScrollHandleView;
import app.shim.BackClickListener;

import pdfload.PdfLoadConfig;

import app.pdf.ui2.PdfErrorCallback;

import pdflisteners.PdfErrorListener;
import pdflisteners.PdfLoadListener;
import pdflisteners.PdfPageListener;

public class RotatePDFActivity extends AppCompatActivity implements PdfErrorListener, PdfLoadListener, PdfPageListener {
    public PDFView pdfView;
    public String filePath;
    public ProgressBar progressBar;
    public ImageView backIcon;


    public final void showPasswordDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.passwordpdflayout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is not cancelable, so back presses and outside touches don't dismiss it; only
        // its two buttons close it.
        dialog.setCancelable(false);

        final AppCompatEditText editText = (TextInputEditText) dialog.findViewById(R.id.etPassword);
        final String editTextPassword = editText.getText().toString();

        TextView cancelBtn = dialog.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(view -> {
            dialog.dismiss();
            // After dismissing, onBackPressed leaves the viewer because no password was given.
            onBackPressed();
        });

        TextView okBtn = dialog.findViewById(R.id.ok_btn);

        // The listener gets the field itself and the dialog, not the string read when the dialog
        // was built.
        okBtn.setOnClickListener(new PasswordDialogClickListener(this, editText, dialog, 1));
        dialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate_pdf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        setSupportActionBar(toolbar);
        // The toolbar is set as the action bar yet hidden; the ic_back icon acts as the back
        // control.
        toolbar.setVisibility(View.GONE);
        backIcon=findViewById(R.id.ic_back);
        progressBar=findViewById(R.id.progress_bar);
        // Stays visible until onDocumentReady hides it.
        progressBar.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new BackClickListener(5,this));

        // Without a path extra, filePath stays null, and new File(null) at the load step throws
        // NullPointerException.
        if (getIntent() != null && getIntent().hasExtra("path")) {
            filePath = getIntent().getStringExtra("path");
        }

        pdfView = findViewById(R.id.pdfView);
        pdfView.setVisibility(View.VISIBLE);

        PdfLoadConfig config = pdfView.l(Uri.fromFile(new File(filePath)));
        config.spacing = 10;
        config.defaultPage = 0;
        config.pageChangeListener = this;
        config.enableAntialiasing = true;
        config.loadListener = this;
        config.scrollHandle = new ScrollHandleView(this);
        config.spacing = 10;
        config.pageErrorListener = this;
        config.errorListener = new PdfErrorCallback(this, 0);
        // load is called last so every option above is set before loading begins.
        config.load();
    }

    @Override
    public final void onDocumentReady() {
        // The progress bar shown in onCreate is hidden here once the document is ready.
        pdfView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadProgress() {

    }

    @Override
    public final void onPageError() {

    }


}
