/*
 * Handles toolbar and action clicks for several screens, chosen by kind. Kind 2 starts a
 * background task on PDFToImageActivity, and kind 3 shares the PDF named by ViewPdfActivity's
 * "path" extra through a FileProvider content URI. Every other kind calls onBackPressed. The
 * activity passed in must match the kind, or the cast fails.
 */
package app.shim;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.docreader.ui.BackgroundTask;

import com.pellezo.docxreader.ui.activities.app.PDFToImageActivity;
import com.pellezo.docxreader.ui.activities.app.pdftools.ViewPdfActivity;

import java.io.File;

/**
 * Toolbar and action clicks, picked by kind: 2 saves PDFToImageActivity's selected pages as
 * images, 3 shares ViewPdfActivity's PDF (the "path" extra), any other kind goes back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                // BackgroundTask with mode 0 does the work off the click; the listener returns at
                // once.
                new BackgroundTask((PDFToImageActivity) this.activity, 0).execute();
                return;
            case 3: {
                ViewPdfActivity viewPdfActivity = (ViewPdfActivity) this.activity;
                // If the intent has no "path" extra, new File(null) throws NullPointerException.
                File file = new File(viewPdfActivity.getIntent().getStringExtra("path"));
                // The authority must equal a provider declared as the package name plus
                // ".provider"; otherwise getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(viewPdfActivity, viewPdfActivity.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the app that is picked open the content URI without its own
                // storage access.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewPdfActivity.startActivity(Intent.createChooser(intent, file.getName()));
                return;
            }
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
