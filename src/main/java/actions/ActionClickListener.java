/*
 * Handles the CSV viewer's toolbar. Action 0 goes back through the activity; any other action
 * opens a bottom sheet whose two rows each dismiss the sheet and run a CsvToPdfTask on the
 * activity's cell list at ISO A4 size.
 */
package actions;

import android.print.PrintAttributes;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.docreader.ui.SheetExpandListener;
import app.pdf.CsvToPdfTask;

/**
 * Toolbar buttons of the CSV viewer: 0 goes back; 1 opens the sheet that saves the table as a PDF
 * or prints it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final CSVFileViewerActivity activity;
    public final int action;

    public ActionClickListener(CSVFileViewerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other action value opens the sheet, not just 1.
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.bottom_sheet_csv_options);
        sheet.setOnShowListener(new SheetExpandListener(1));
        sheet.findViewById(R.id.csv_save_pdf).setOnClickListener(v -> {
            sheet.dismiss();
            // The save row passes false as the third argument.
            new CsvToPdfTask(activity, activity.cellList, false, PrintAttributes.MediaSize.ISO_A4).execute();
        });
        sheet.findViewById(R.id.csv_print).setOnClickListener(v -> {
            sheet.dismiss();
            // Identical to the save row apart from the flag, which is true here; this flag is the
            // only difference between the two rows.
            new CsvToPdfTask(activity, activity.cellList, true, PrintAttributes.MediaSize.ISO_A4).execute();
        });
        sheet.show();
    }
}
