/*
 * Button click listener that closes the dialog given at construction; the int names which screen's
 * button it serves. Type 2 calls cancel, which on an Android dialog also runs any cancel listener
 * set on it, while every other type calls dismiss.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.pellezo.docxreader.ui.activities.RemoveAdBySubscriptionActivity;
import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;
import com.pellezo.docxreader.ui.activities.imagetopdf.ImageToPDFActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;

import java.util.ArrayList;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ AlertDialog dialog;

    public /* synthetic */ DialogDismissClickListener(AlertDialog appDialog, int i) {
        this.type = i;
        this.dialog = appDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AlertDialog appDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = RemoveAdBySubscriptionActivity.DEFAULT_RESPONSE_CODE;
                // Types 0 and 1 check the captured dialog first, so a null dialog fails there with
                // the name "$create" rather than at dismiss.
                Intrinsics.checkNotNullParameter(appDialog, "$create");
                appDialog.dismiss();
                return;
            case 1:
                int i3 = RemoveAdBySubscriptionActivity.DEFAULT_RESPONSE_CODE;
                Intrinsics.checkNotNullParameter(appDialog, "$create");
                appDialog.dismiss();
                return;
            case 2:
                int i4 = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appDialog, "$a2");
                // The OrganizePDF file-name dialog is closed with cancel here and also when its
                // name is accepted, so both paths close it the same way.
                appDialog.cancel();
                return;
            case 3:
                ArrayList arrayList = ImageToPDFActivity.imageItems;
                // Types 3 to 8 and the default call dismiss with no check, so a null dialog fails
                // at this call.
                appDialog.dismiss();
                return;
            case 4:
                ArrayList arrayList2 = ImageToPDFActivity.imageItems;
                appDialog.dismiss();
                return;
            case 5:
                String str = CreatePdfActivity.DEFAULT_NAME;
                appDialog.dismiss();
                return;
            case 6:
                String str2 = CreatePdfActivity.DEFAULT_NAME;
                appDialog.dismiss();
                return;
            case 7:
                String str3 = CreatePdfActivity.DEFAULT_NAME;
                appDialog.dismiss();
                return;
            case 8:
                String str4 = CreatePdfActivity.DEFAULT_NAME;
                appDialog.dismiss();
                return;
            default:
                String str5 = CreatedDocumentFileListActivity.defaultTitle;
                appDialog.dismiss();
                return;
        }
    }
}
