/*
 * Converts a list of CSV rows into a PDF that holds one full-width table, then either hands the
 * file to the Android print service or reports where it was saved. Calls follow the AsyncTask
 * order: onPreExecute shows a 0–100 progress dialog, doInBackground runs createPdf off the UI
 * thread, and onPostExecute dismisses the dialog and acts on the success flag that createPdf set.
 * The output path is fixed in the constructor: the cache directory for printing, and the public
 * Documents folder otherwise.
 */
package app.pdf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.pellezo.docxreader.xs.fc.openxml4j.opc.PackagingURIHelper;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.pdfdoc.PageTransform;
import app.pdfdoc.PdfDocument;
import app.pdfdoc.TextRun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.pdfnames.NameToken;

import app.pdfout.DocumentSink;
import app.pdfout.GridTable;
import kotlin.PageContext;
import app.pdfout.TableCell;

import app.util.FileHelper;

public final class CsvToPdfTask extends AsyncTask<String, String, String> {

    public static final int STATUS_OK;
    public ProgressDialog progressDialog;
    public CSVFileViewerActivity activity = null;
    /**
     * Each element is a List of String cells; the first row's size sets the table's column count.
     */
    public ArrayList rows = null;
    /**
     * Written by createPdf on the background thread and read by onPostExecute, which uses it to
     * choose between printing and the failure message.
     */
    public boolean success = false;
    public String filePath = null;
    public PageTransform outputPageSize = null;
    public PrintAttributes.MediaSize paperSize = null;
    public boolean printMode;

    static {
        STATUS_OK = 0;
    }

    public CsvToPdfTask(
            CSVFileViewerActivity activity, ArrayList rows, boolean printMode,
            PrintAttributes.MediaSize paperSize) {
        this.printMode = false;
        this.activity = activity;
        this.rows = rows;
        this.printMode = printMode;
        this.paperSize = paperSize;
        this.outputPageSize = d_2.R;
        String path;
        String fileName;

        if (printMode) {
            path = activity.getCacheDir().toString();
        } else {
            path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS).toString();
        }

        fileName = "Title.pdf";
        // Looks for the first free name: if Title.pdf and Title(1).pdf exist, the loop stops at
        // Title(2).pdf and leaves c at 3.
        int c = 1;

        String filePath = path + PackagingURIHelper.FORWARD_SLASH_STRING + fileName;
        boolean exists = true;
        while (exists == true) {
            File file = new File(filePath);
            if (file.exists()) {
                filePath = path + PackagingURIHelper.FORWARD_SLASH_STRING + "Title" + "(" + c + ")" + ".pdf";
                fileName = "Title" + "(" + c + ")" + ".pdf";
                c++;
            } else {
                exists = false;
            }
        }

        // The directory is created only after the name search. File.exists on a missing directory
        // just reports false, so in that case the search ends at Title.pdf.
        File folder = new File(path);
        if (!folder.exists()) {
            File folder2 = new File(path);
            folder2.mkdirs();
        }
        this.filePath = path + PackagingURIHelper.FORWARD_SLASH_STRING + fileName;
    }

    private void createPdf(String fileName, ArrayList rows) {
        FileOutputStream fout = null;
        try {
            PdfDocument pdfDocument = new PdfDocument(this.outputPageSize);
            fout = new FileOutputStream(fileName);
            NameToken blendMode2 = PageContext.DEFAULT_TOKEN;
            DocumentSink pdfWriter = new DocumentSink();
            pdfDocument.addListener(pdfWriter);
            PageContext context = new PageContext(pdfWriter, fout);
            pdfWriter.attach(context);
            pdfDocument.open();
            // An empty rows list makes get(0) throw, and the catch below turns that into success =
            // false.
            GridTable pdfTable = new GridTable(((List) rows.get(0)).size());
            pdfTable.widthPercentage = 100L;

            int rowsCount = rows.size();
            for (int i = 0; i < rowsCount; i++) {
                List column = (List) rows.get(i);
                for (int y = 0; y < column.size(); y++) {
                    TableCell cell = new TableCell(new TextRun((String) column.get(y)));
                    cell.paddingBottom = (float) 5L;
                    cell.paddingTop = (float) 5L;
                    cell.paddingLeft = (float) 5L;
                    cell.paddingRight = (float) 5L;
                    cell.content.alignment = 1;
                    GridTable cellTable = cell.table;
                    // Only a cell that carries its own table has its first two row flags cleared.
                    if (cellTable != null) {
                        boolean[] rowFlags = cellTable.rowFlags;
                        rowFlags[0] = false;
                        rowFlags[1] = false;
                    }
                    cell.border = 5;
                    pdfTable.addCell(cell);
                }
                // Progress is the share of rows done, rounded down: with 3 rows it steps 33, 66,
                // 100.
                progressDialog.setProgress((int) (((i + 1) * 100) / rowsCount));
            }
            pdfDocument.add(pdfTable);
            pdfDocument.close();
            this.success = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.success = false;
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
    }

    @Override
    public final String doInBackground(String... params) {
        createPdf(this.filePath, this.rows);
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs on the UI thread after doInBackground; the dialog may already be gone, hence the
        // isShowing check.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (printMode) {
            if (success) {
                try {
                    PrintManager printManager = (PrintManager) activity.getSystemService(
                            Context.PRINT_SERVICE);
                    // The adapter is given the same path that createPdf wrote to.
                    PrintDocumentAdapter printAdapter = new app.printing.PdfPrintAdapter(this.filePath);
                    // The print job uses the paper size chosen by the caller, 600 by 600 dpi, and
                    // no minimum margins.
                    PrintAttributes printAttrs = new PrintAttributes
                            .Builder()
                            .setMediaSize(paperSize)
                            .setResolution(new PrintAttributes.
                                    Resolution("pdf", "pdf", 600, 600))
                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                    printManager.print("Document", printAdapter, printAttrs);
                } catch (Exception e) {
                    e_2.e(activity, activity.getResources().getString(R.string.printingFailed));
                    e.printStackTrace();
                }
            } else {
                e_2.e(activity, activity.getResources().getString(R.string.printingFailed));
            }
        } else {
            if (success) {
                // On success outside print mode, the user is told the full path of the saved file.
                e_2.e(activity, ("Created " + this.filePath));
                FileHelper.getInstance().getClass();
            } else {
                e_2.e(activity, activity.getResources().getString(R.string.printingFailed));
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // The dialog must exist before doInBackground starts, because createPdf updates its
        // progress for every row.
        progressDialog = new ProgressDialog(this.activity);
        if (printMode) {
            progressDialog.setMessage(activity.getResources()
                    .getString(R.string.preparingPdfPagesPleaseWait));
        } else {
            progressDialog.setMessage(activity.getResources()
                    .getString(R.string.cretingPdfPleaseWait));
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        // The dialog can't be dismissed by the back button or by touching outside it; the only way
        // out it offers is the positive button, labelled with the cancel string.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                activity.getResources().getString(R.string.cancel), new app.dialogs.CancelClickListener(1, this));
        progressDialog.show();
    }
}
