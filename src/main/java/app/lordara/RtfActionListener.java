/*
 * Handles clicks for an RTF viewer screen, one listener instance per action code: 0 goes back, 1
 * prints the WebView's rendered content, and any other code shares the viewed file through a
 * FileProvider URI.
 */
package app.lordara;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.pellezo.docxreader.ui.activities.lordara.RtfFileViewActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.util.FileHelper;

import java.io.File;

public final class RtfActionListener implements View.OnClickListener {

    /**
     * 0 means back, 1 means print, any other value means share; it is fixed at construction.
     */
    public final int action;
    public final RtfFileViewActivity activity;

    public RtfActionListener(RtfFileViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                var unused = RtfFileViewActivity.NO_FLAG;
                activity.onBackPressed();
            }

            case 1 -> {
                WebView webView = activity.webView;
                PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                // The print adapter is kept on the activity; the string passed here is the
                // document name for the generated PDF.
                activity.printAdapter = webView.createPrintDocumentAdapter("New_RTF_File.pdf");
                // The job title is the app name plus " Document"; the attributes ask for A4,
                // 200x200 dpi, colour and no minimum margins.
                printManager.print(activity.getString(R.string.app_name) + " Document", activity.printAdapter, new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id", "print", 200, 200))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build());
                FileHelper.getInstance().getClass();
            }

            default -> {
                var unused = RtfFileViewActivity.NO_FLAG;
                Intent share = new Intent(Intent.ACTION_SEND);
                // The authority is the package name plus ".provider" and must match a provider
                // declared by the app; a file outside that provider's configured paths makes
                // getUriForFile throw.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.filePath));
                // The wildcard type lets any app that accepts a send appear in the chooser.
                share.setType("*/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this read grant the receiving app could not open the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.shareUsing)));
            }
        }
    }
}
