/*
 * Click handler shared by the PDF viewer's toolbar buttons, where the value of action picks the
 * behaviour in onClick. The more button builds a bottom sheet from pdf_more_bottom_sheet and gives
 * its share and print rows a BottomSheetClickListener that holds the activity and the sheet.
 */
package viewer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.RotatePDFActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.docreader.ui.SheetExpandListener;
import ui.print.BottomSheetClickListener;

/**
 * The PDF viewer's toolbar buttons: 0 back, 1 more (a sheet to share or print the document),
 * 2 rotate (the document in the landscape viewer).
 */
public final class PdfViewerClickListener implements View.OnClickListener {
    public final PDFViewActivity activity;
    public final int action;

    public PdfViewerClickListener(PDFViewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                BottomSheetDialog sheet = new BottomSheetDialog(activity);
                sheet.setContentView(R.layout.pdf_more_bottom_sheet);
                sheet.setOnShowListener(new SheetExpandListener(7));
                LinearLayout share = sheet.findViewById(R.id.laySharePdf);
                LinearLayout print = sheet.findViewById(R.id.layPrintPdf);
                // findViewById on the dialog returns null when the inflated layout lacks that id,
                // so a missing row is skipped instead of crashing.
                if (share != null) {
                    share.setOnClickListener(new BottomSheetClickListener(activity, sheet, 0));
                }
                if (print != null) {
                    print.setOnClickListener(new BottomSheetClickListener(activity, sheet, 1));
                }
                sheet.show();
                return;
            }
            // Every action other than 0 and 1 lands here, so 2 and any unexpected value open the
            // rotate viewer with the current file path under the "path" extra.
            default: {
                Intent intent = new Intent(activity, RotatePDFActivity.class);
                intent.putExtra("path", activity.filePath);
                activity.startActivity(intent);
            }
        }
    }
}
