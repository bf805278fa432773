/*
 * Handles a click on a PDF entry in the organize screen by either sharing the file or opening it
 * in the PDF viewer. The two constructors differ only in argument order, and that order fixes the
 * mode. Passing the activity first sets kind 1, which opens the file; passing the path first sets
 * kind 0, which shares it. The activity and path are fixed at construction and reused on every
 * click.
 */
package app.docreader.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileActionListener implements View.OnClickListener {
    public final OrganizePDFActivity activity;
    /**
     * 0 selects sharing and any other value opens the viewer; only the constructors set it.
     */
    public final int kind;
    public final String filePath;

    public FileActionListener(OrganizePDFActivity organizePDFActivity, String path) {
        this.kind = 1;
        this.activity = organizePDFActivity;
        this.filePath = path;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        String path = this.filePath;
        OrganizePDFActivity activity = this.activity;
        switch (kind) {
            case 0:
                int shareMode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                // The authority must match a FileProvider declared under the package name plus
                // ".provider". getUriForFile throws IllegalArgumentException when the path is
                // outside that provider's configured roots.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Without this flag the app picked in the chooser could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.shareUsing)));
                return;
            default:
                int viewMode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent viewIntent = new Intent(activity, (Class<?>) PDFViewActivity.class);
                viewIntent.putExtra("fileType", "3");
                viewIntent.putExtra("path", path);
                // The filename extra gets the full path as well, not just the last segment.
                viewIntent.putExtra("filename", path);
                activity.startActivity(viewIntent);
                return;
        }
    }

    public FileActionListener(String path, OrganizePDFActivity organizePDFActivity) {
        this.kind = 0;
        this.filePath = path;
        this.activity = organizePDFActivity;
    }
}
