/*
 * Runs one of several dialog click actions, chosen by the integer kind given at construction, with
 * the payload cast to whatever type that kind expects. Kinds 0 and 1 dismiss the dialog, and kind
 * 0 also finishes the activity. Kind 2 opens a file in the PDF viewer, kind 3 records the clicked
 * button, and kind 4 confirms a pending WebView JavaScript dialog. Every other kind opens a fixed
 * help page through the app's browser launcher.
 */
package app.docreader.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pellezo.docxreader.ui.activities.app.PDFToImageActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;

import java.util.concurrent.atomic.AtomicInteger;

import app.adroot.AppRoot;
import h5.FileItem;
import android.webkit.JsResult;
import appactions.AdLink;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which action runs on click and how payload is interpreted
    public final int kind;
    /**
     * The runtime type must match what the case for kind casts to, or onClick throws
     * ClassCastException.
     */
    public final Object payload;

    public DialogClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                PDFToImageActivity imageActivity = (PDFToImageActivity) this.payload;
                imageActivity.finish();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                FileItem fileItem = (FileItem) this.payload;

                // The viewer gets fileType "3" plus the item's path and name, and the dialog is
                // dismissed only after the activity has been started.
                Intent intent = new Intent(fileItem.activity, PDFViewActivity.class);
                intent.putExtra("fileType", "3");
                intent.putExtra("path", fileItem.path);
                intent.putExtra("name", fileItem.fileName);
                fileItem.activity.startActivity(intent);

                dialog.dismiss();
                break;
            }
            case 3: {
                AtomicInteger clickedWhich = (AtomicInteger) this.payload;
                // Only the index (a list position or a button constant) is stored, and the dialog
                // is left open, so the caller must read the AtomicInteger later.
                clickedWhich.set(which);
                break;
            }
            case 4: {
                JsResult callback = (JsResult) this.payload;
                // Confirming releases the WebView's JavaScript alert or confirm call that is
                // waiting on this dialog.
                callback.confirm();
                break;
            }
            default: {
                // The default branch covers every kind outside 0 to 4.
                AdLink adLink = (AdLink) this.payload;
                AppRoot.instance.browserLauncher.openUri(adLink.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        }
    }
}
