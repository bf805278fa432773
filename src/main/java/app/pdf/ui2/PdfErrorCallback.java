/*
 * Receives PDF load errors. Modes 0 and 1 ignore them; other modes prompt for the password again
 * when the error text reports a missing or wrong one.
 */
package app.pdf.ui2;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.pdfview.LoadErrorListener;

import androidx.appcompat.app.AppCompatActivity;

import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;

public final class PdfErrorCallback implements LoadErrorListener {
    public final int mode;
    public final AppCompatActivity target;

    public PdfErrorCallback(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "th");
                String message = th.getMessage();
                // A throwable without a message is ignored.
                if (message == null) {
                    return;
                }
                // Matching is by substring of the message, so only errors carrying this text
                // re-prompt. In that case the target must be a PDFViewActivity; toast duration 0
                // is Toast.LENGTH_SHORT.
                if (message.contains("Password required or incorrect password")) {
                    PDFViewActivity pDFViewActivity = (PDFViewActivity) this.target;
                    Toast.makeText(pDFViewActivity, "Password required or incorrect password", 0).show();
                    pDFViewActivity.showPasswordDialog();
                }
                return;
        }
    }
}
