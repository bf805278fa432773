/*
 * Handles the confirm button of a password dialog for two screens: mode 0 reopens the PDF in
 * ViewPdfActivity, and any other mode reopens it in RotatePDFActivity. A non-empty password builds
 * a load configuration that carries it, starts the load and closes the dialog. A missing password
 * leaves the dialog open and shows a message. The host passed in must match the mode, because each
 * branch casts it.
 */
package app.pdf.ui2;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;


import pdfload.PdfLoadConfig;

import app.solsavik.ScrollHandleView;


import app.shim.AdRequestBuilder;

import com.google.android.material.snackbar.Snackbar;

import com.pellezo.docxreader.ui.activities.app.pdftools.ViewPdfActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.RotatePDFActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.Objects;

public final class PasswordDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity host;
    /**
     * Must be a TextInputEditText whenever mode is not 0.
     */
    public final EditText passwordInput;
    public final Dialog dialog;

    public PasswordDialogClickListener(androidx.appcompat.app.AppCompatActivity activity, EditText editText, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = activity;
        this.passwordInput = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        androidx.appcompat.app.AppCompatActivity host = this.host;
        EditText editText = this.passwordInput;
        switch (mode) {
            case 0: {
                CharSequence text = editText.getText();
                // A null or whitespace-only entry counts as blank, but a non-blank password is
                // passed on untrimmed, so leading and trailing spaces stay part of it.
                boolean hasPassword = (text == null || text.toString().trim().equals("")) ? false : true;

                ViewPdfActivity viewPdfActivity = (ViewPdfActivity) host;
                if (hasPassword) {
                    String password = editText.getText().toString();
                    viewPdfActivity.getClass();
                    // The file path comes from the activity's "path" intent extra, so this branch
                    // needs that extra to be present.
                    File file = new File(viewPdfActivity.getIntent().getStringExtra("path"));
                    PDFView pdfView = viewPdfActivity.pdfView;
                    pdfView.getClass();
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(14, file);
                    PdfLoadConfig config = new PdfLoadConfig(pdfView, adRequestBuilder);
                    config.swipeEnabled = true;
                    config.swipeHorizontal = false;
                    config.password = password;
                    config.enableDoubleTap = true;
                    config.defaultPage = 0;
                    config.enableAnnotations = false;
                    config.scrollHandle = null;
                    config.enableAntialiasing = true;
                    config.spacing = 0;
                    // PdfErrorCallback in mode 1 returns without acting, so load errors reported
                    // to it are ignored.
                    config.errorListener = new PdfErrorCallback(viewPdfActivity, 1);
                    config.load();
                    // The dialog closes as soon as the load is started, before its outcome is
                    // known.
                    dialog.dismiss();
                    return;
                }
                Objects.requireNonNull(viewPdfActivity);
                View contentView = viewPdfActivity.findViewById(android.R.id.content);
                // Duration 0 is Snackbar.LENGTH_LONG; the dialog stays open so the user can try
                // again.
                Snackbar.make(contentView, contentView.getResources().getText(R.string.snackbar_password_cannot_be_blank), 0).show();
                return;
            }
            default: {
                String password = ((TextInputEditText) editText).getText().toString();
                int length = password.length();
                RotatePDFActivity rotatePDFActivity = (RotatePDFActivity) host;
                // Only empty text is rejected here, so a password made of spaces passes, unlike in
                // mode 0.
                if (length > 0) {
                    // Use the password here
                    PdfLoadConfig config = rotatePDFActivity.pdfView.l(Uri.fromFile(new File(rotatePDFActivity.filePath)));
                    // This path adds annotations, page callbacks and a scroll handle, which mode 0
                    // leaves off, and uses the activity itself as page-change, load and page-error
                    // listener.
                    config.spacing = 10;
                    config.defaultPage = 0;
                    config.pageChangeListener = rotatePDFActivity;
                    config.password = password;
                    config.enableAnnotations = true;
                    config.loadListener = rotatePDFActivity;
                    ScrollHandleView scrollHandle = new ScrollHandleView(rotatePDFActivity);
                    config.scrollHandle = scrollHandle;
                    config.spacing = 10;
                    config.pageErrorListener = rotatePDFActivity;
                    PdfErrorCallback callback = new PdfErrorCallback(rotatePDFActivity, 1);
                    config.errorListener = callback;
                    config.load();
                    dialog.dismiss();

                } else {
                    // Handle the case where the input is empty
                    Toast.makeText(rotatePDFActivity, "Password required or incorrect password", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

}
