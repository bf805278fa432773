/*
 * Splits a PDF, given as a path in the "pdf_path" intent extra, into smaller PDFs, using a
 * comma-separated list of single pages and "start-end" ranges. onCreate looks up every required
 * view and fails with an exception naming the first one missing. It then reads the page count,
 * fills the range field and shows a preview. Tapping the split card starts the split. On API 30
 * and above the work goes to DocumentHelper.splitPdf with the Uri; on older versions onClick
 * writes each range itself from the file path into the chosen storage location. Either way, the
 * new files are listed in the RecyclerView and each one is recorded in the history database.
 */
package com.pellezo.docxreader.ui.activities.app.splitpdf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.content.Context;

import androidx.appcompat.widget.v_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.dd.morphingbutton.MorphingButton;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.clicksupport.ViewClickDispatcher;
import app.docreader.DocumentHelper;
import app.docreader.ui.PathUtils;
import app.history.HistoryEntry;
import app.history.HistoryViewModel;
import app.keyframe.TransformKeyframeAnimation;
import app.pdf.ui2.PdfItemsAdapter;
import app.shim.AdRequestBuilder;
import androidx.lifecycle.ViewModelProvider;

import toolbar.ToolbarHelper;

import pdfcore.PdfDocument;
import pdfcore.PdfException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import kotlin.PdfObjectUtil;
import pdfio.PdfPageWriter;

import app.merge.MergeListCallback;

import pdfload.PdfLoadConfig;

import com.google.android.material.snackbar.Snackbar;

public class SplitPdfActivity extends BaseActivity implements View.OnClickListener, MergeListCallback {
    /**
     * Built in onCreate on API 30 and above as every page number followed by a comma, e.g.
     * "1,2,3," for a three-page file; it is only appended to, never reset.
     */
    public String pageRanges = "";
    /**
     * File path used by the older-API split in onClick; it stays null unless onCreate resolves a
     * path on that branch.
     */
    public String selectedPdfPath;
    /**
     * Holds the inflated views; the rest of onCreate reads them back through its fields instead of
     * looking them up by id again.
     */
    public TransformKeyframeAnimation binding;
    public CardView splitCard;
    public MorphingButton selectPdfButton;
    public RecyclerView splitFilesList;
    public TextView pageCountText;
    public TextInputLayout pageRangeLayout;
    /**
     * The entry being added to pageRanges, such as "2," for page 2.
     */
    public String pageRangeToken;
    /**
     * Set only on API 30 and above, and used by that branch of onClick as the split source.
     */
    public Uri selectedUri;
    public ImageView selectAgainImage;
    public PDFView pdfPreview;
    public LinearLayout pdfLayout;
    public SplitPdfActivity activity;
    public DocumentHelper splitHelper;
    public final String initialPdfPath = "";
    /**
     * Collects the resolved file paths on older APIs.
     */
    public final ArrayList selectedPaths = new ArrayList();
    /**
     * First page shown in the preview.
     */
    public static final int DEFAULT_VALUE2 = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; it is attached to the window later by setContentView.
        RoundCornerLayout root = (RoundCornerLayout) getLayoutInflater().inflate(R.layout.activity_split_pdf, null, false);
        // i always holds the id of the view being looked up, so when any lookup returns null, the
        // exception at the end of onCreate names that id.
        int i = R.id.ad_container;
        LinearLayout adContainer = (LinearLayout) d_2.t(root, R.id.ad_container);
        if (adContainer != null) {
            i = R.id.appToolbar;
            AppToolBar appToolbar = (AppToolBar) d_2.t(root, R.id.appToolbar);
            if (appToolbar != null) {
                i = R.id.header;
                View header = d_2.t(root, R.id.header);
                if (header != null) {
                    v_2 headerBinding = v_2.b(header);
                    i = R.id.llActionLayout;
                    LinearLayout llActionLayout = (LinearLayout) d_2.t(root, R.id.llActionLayout);
                    if (llActionLayout != null) {
                        i = R.id.noofpages;
                        TextView noofpages = (TextView) d_2.t(root, R.id.noofpages);
                        if (noofpages != null) {
                            i = R.id.pages;
                            TextInputLayout pages = (TextInputLayout) d_2.t(root, R.id.pages);
                            if (pages != null) {
                                i = R.id.pdfView;
                                PDFView pdfView = (PDFView) d_2.t(root, R.id.pdfView);
                                if (pdfView != null) {
                                    i = R.id.pdflayout;
                                    LinearLayout pdflayout = (LinearLayout) d_2.t(root, R.id.pdflayout);
                                    if (pdflayout != null) {
                                        i = R.id.select_again;
                                        ImageView selectAgain = (ImageView) d_2.t(root, R.id.select_again);
                                        if (selectAgain != null) {
                                            i = R.id.select_pdf;
                                            MorphingButton selectPdf = (MorphingButton) d_2.t(root, R.id.select_pdf);
                                            if (selectPdf != null) {
                                                i = R.id.split_pdf;
                                                CardView splitPdf = (CardView) d_2.t(root, R.id.split_pdf);
                                                if (splitPdf != null) {
                                                    i = R.id.splitted_files;
                                                    RecyclerView splittedFiles = (RecyclerView) d_2.t(root, R.id.splitted_files);
                                                    if (splittedFiles != null) {
                                                        // Reached only when every lookup returned a view;
                                                        // all of them are packed into binding in a fixed
                                                        // constructor order.
                                                        binding = new TransformKeyframeAnimation(
                                                                root,
                                                                root,
                                                                adContainer,
                                                                appToolbar,
                                                                headerBinding,
                                                                llActionLayout,
                                                                noofpages,
                                                                pages,
                                                                pdfView,
                                                                pdflayout,
                                                                selectAgain,
                                                                selectPdf,
                                                                splitPdf,
                                                                splittedFiles,
                                                                2
                                                        );

                                                        setContentView(root);
                                                        setupSystemBars();
                                                        adaptFitsSystemWindows(getWindow().getDecorView());

                                                        // Gradient title setup
                                                        AppGradientTextView gradientTextView =
                                                                (AppGradientTextView) ((v_2) binding.matrixValues).f;
                                                        gradientTextView.setTextAppearance(
                                                                SplitPdfActivity.this,
                                                                R.style.PageTitleBold
                                                        );
                                                        gradientTextView.applyFontStyle(1, SplitPdfActivity.this);

                                                        new ToolbarHelper((AppToolBar) binding.matrixC, SplitPdfActivity.this).setNavigation(
                                                                R.drawable.back_arrow, // icon
                                                                getResources().getColor(R.color.blue_start),
                                                                getResources().getColor(R.color.blue_end),
                                                                new ViewClickDispatcher(
                                                                        7,
                                                                        SplitPdfActivity.this
                                                                )
                                                        );
                                                        ((AppToolBar)binding.matrixC).setToolbarTitle("Split PDF");

                                                        // These casts must match the view types passed to
                                                        // the constructor above, or they fail with
                                                        // ClassCastException.
                                                        selectAgainImage = (ImageView) binding.startOpacity;
                                                        pdfPreview = (PDFView) binding.rotation;
                                                        pdfLayout = (LinearLayout) binding.opacity;
                                                activity = SplitPdfActivity.this;
                                                PreferenceManager.getDefaultSharedPreferences(SplitPdfActivity.this);
                                                splitHelper = new DocumentHelper(activity);
                                                pageRangeLayout = (TextInputLayout) binding.scale;
                                                pageCountText = (TextView) binding.position;
                                                selectPdfButton = (MorphingButton) binding.endOpacity;
                                                splitCard = (CardView) binding.skew;
                                                splitFilesList = (RecyclerView) binding.skewAngle;

                                                // The activity is the click listener for both views,
                                                // but onClick acts only on the split_pdf id.
                                                selectPdfButton.setOnClickListener(SplitPdfActivity.this);
                                                splitCard.setOnClickListener(SplitPdfActivity.this);


                                                if (!initialPdfPath.isEmpty()) {
                                                    selectedPdfPath = initialPdfPath;
                                                    try {
                                                        selectPdfButton.setText("View Selected Pdf");
                                                        PdfObjectUtil reader = new PdfObjectUtil(selectedPdfPath, null);
                                                        Toast.makeText(SplitPdfActivity.this, "Total no of pages : " + reader.getPageCount(), Toast.LENGTH_SHORT).show();
                                                        // A one-page document cannot be split, so the split
                                                        // card is hidden and the range field shows a message
                                                        // in place of page numbers.
                                                        if (reader.getPageCount() == 1) {
                                                            splitCard.setVisibility(View.GONE);
                                                            pageRangeLayout.setErrorEnabled(true);
                                                            pageRangeLayout.getEditText().setText("Your Pdf Have only one Page");
                                                        }
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                if (getIntent() != null){
                                                    // The extra must be present: new File(null) inside
                                                    // Uri.fromFile throws NullPointerException.
                                                    String pdfPath = getIntent().getStringExtra("pdf_path");
                                                    Uri uri = Uri.fromFile(new File(pdfPath));
                                                    String filePath;
                                                    // API 30 and above read the document through the Uri
                                                    // and the content resolver; older versions turn the
                                                    // Uri into a plain file path.
                                                    if (Build.VERSION.SDK_INT >= 30) {
                        this.selectedUri = uri;
                        StringBuilder buttonText = new StringBuilder("View Selected Pdf");
                        Uri returnUri = this.selectedUri;
                        String fileName = null;
                        // Only a content Uri is queried for its display name column; this Uri
                        // comes from Uri.fromFile, so its scheme is file and the name is taken
                        // from the path below.
                        if (returnUri.getScheme().equals("content")) {
                            Cursor cursor = getContentResolver().query(returnUri, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                                    }
                                } finally {
                                    cursor.close();
                                }
                            }
                        }
                        // The name is the text after the last '/', e.g. "/storage/Docs/a.pdf"
                        // gives "a.pdf"; a path without '/' is used whole.
                        if (fileName == null) {
                            fileName = returnUri.getPath();
                            int fileNameCutPoint = fileName.lastIndexOf('/');
                            if (fileNameCutPoint != -1) {
                                fileName = fileName.substring(fileNameCutPoint + 1);
                            }
                        }
                        // The name follows the prefix directly, e.g. "View Selected Pdfa.pdf".
                        this.selectPdfButton.setText(buttonText.append(fileName).toString());
                        // try-with-resources closes the stream, and with it the descriptor, even
                        // when reading fails.
                        try (FileInputStream pdfStream = new ParcelFileDescriptor.AutoCloseInputStream(getContentResolver().openFileDescriptor(this.selectedUri, "r"))) {
                            PdfObjectUtil reader = new PdfObjectUtil(pdfStream);
                            Log.e("TAG", "onActivityResult: " + this.selectedPdfPath);
                            Toast.makeText(this, "Total no of pages : " + reader.getPageCount(), Toast.LENGTH_SHORT).show();
                            this.pageCountText.setVisibility(View.VISIBLE);
                            this.pageCountText.setText("Total no of pages: " + reader.getPageCount());
                            // Pages run from 1 to the count inclusive, so a three-page file adds
                            // "1,2,3," to the field as the default ranges.
                            for (int page = 1; page <= reader.getPageCount(); page++) {
                                this.pageRangeToken = "" + page + ",";
                                this.pageRanges += this.pageRangeToken;
                            }
                            this.pageRangeLayout.getEditText().setText(this.pageRanges);
                            // For a one-page file this message replaces the prefilled page list
                            // and the split card is hidden.
                            if (reader.getPageCount() == 1) {
                                this.splitCard.setVisibility(View.GONE);
                                this.pageRangeLayout.setErrorEnabled(true);
                                this.pageRangeLayout.getEditText().setText("Your Pdf Have only one Page");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            this.splitCard.setVisibility(View.GONE);
                            Toast.makeText(this, R.string.file_access_error, Toast.LENGTH_SHORT).show();
                        }
                        if (this.selectedUri == null) {
                            return;
                        }
                    } else {
                        // PathUtils turns the Uri into a file path; selectedPdfPath is the value
                        // onClick reads on older APIs.
                        filePath  = PathUtils.getFilePath(this, uri);
                        this.selectedPaths.add(filePath);
                        this.selectedPdfPath = filePath;
                        Log.e("TAG", "onActivityResult: " + this.selectedPdfPath);
                        try {
                            this.selectPdfButton.setText("View Selected Pdf" + this.selectedPdfPath);
                            PdfObjectUtil reader2 = new PdfObjectUtil(this.selectedPdfPath, null);
                            Log.e("TAG", "onActivityResult: " + this.selectedPdfPath);
                            Toast.makeText(this, "Total no of pages : " + reader2.getPageCount(), Toast.LENGTH_SHORT).show();
                            // The second setText replaces the message, so for a one-page file the
                            // field ends up holding "1".
                            if (reader2.getPageCount() == 1) {
                                this.splitCard.setVisibility(View.GONE);
                                this.pageRangeLayout.setErrorEnabled(true);
                                this.pageRangeLayout.getEditText().setText("Your Pdf Have only one Page");
                                this.pageRangeLayout.getEditText().setText(String.valueOf(reader2.getPageCount()));
                            }
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            this.splitCard.setVisibility(View.GONE);
                            Toast.makeText(this, R.string.file_access_error, Toast.LENGTH_SHORT).show();
                        }
                        // The select-again icon is shown only on this older-API branch.
                        this.selectAgainImage.setVisibility(View.VISIBLE);
                    }
                    // The preview is shown whether or not the page count could be read.
                    this.pdfPreview.setVisibility(View.VISIBLE);
                    this.pdfLayout.setVisibility(View.VISIBLE);
                                                    PdfLoadConfig pdfLoadConfig;
                    // Both branches give the preview the same settings; the API 30 and above
                    // branch gets its config from the preview with the Uri, while older versions
                    // build one from the resolved file.
                    if (Build.VERSION.SDK_INT >= 30) {
                        pdfLoadConfig = this.pdfPreview.l(uri);
                        pdfLoadConfig.swipeEnabled = true;
                        pdfLoadConfig.enableAnnotations = false;
                        pdfLoadConfig.enableDoubleTap = true;
                        pdfLoadConfig.defaultPage = DEFAULT_VALUE2;
                        pdfLoadConfig.enableAntialiasing = false;
                        pdfLoadConfig.password = null;
                        pdfLoadConfig.pageNumbers = null;
                        pdfLoadConfig.fitEachPage = true;
                    } else {
                        filePath = PathUtils.getFilePath(this, uri);
                        File pdfFile = new File(filePath);
                        PDFView pDFView = this.pdfPreview;
                        pdfLoadConfig = new PdfLoadConfig(pDFView, new AdRequestBuilder(14, pdfFile));
                        pdfLoadConfig.swipeEnabled = true;
                        pdfLoadConfig.enableAnnotations = false;
                        pdfLoadConfig.enableDoubleTap = true;
                        pdfLoadConfig.defaultPage = DEFAULT_VALUE2;
                        pdfLoadConfig.enableAntialiasing = false;
                        pdfLoadConfig.password = null;
                        pdfLoadConfig.pageNumbers = null;
                        pdfLoadConfig.fitEachPage = true;
                    }
                  // Spacing is set after the branch so it applies to both configs; load starts
                  // rendering the preview.
                  pdfLoadConfig.spacing = 0;
                   pdfLoadConfig.load();
                                                }
                                                    // Returning here skips the missing-view exception,
                                                    // which runs only when a lookup above failed.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        }

        // getResourceName gives the full name, package:id/entry, so a layout without pdflayout
        // ends with "id/pdflayout".
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Runs the split when the split card is tapped, reading the ranges from the text field; clicks
     * on any other view do nothing here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.split_pdf) {
            // The keyboard is hidden first; when nothing has focus, a new View stands in so there
            // is an object to ask for a window token.
            if (Build.VERSION.SDK_INT >= 30) {
                InputMethodManager imm = (InputMethodManager) SplitPdfActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View viewF = SplitPdfActivity.this.getCurrentFocus();
                if (viewF == null) {
                    viewF = new View(SplitPdfActivity.this);
                }
                if (imm != null) {
                    imm.hideSoftInputFromWindow(viewF.getWindowToken(), 0);
                }
                // splitHelper.splitPdf gets the Uri and the raw field text and returns the paths
                // it wrote; an empty list shows nothing and adds no history.
                ArrayList tempFiles = splitHelper.splitPdf(selectedUri, this.pageRangeLayout.getEditText().getText().toString());
                int fileCount = tempFiles.size();
                if (fileCount != 0) {
                    // split_success is a format string filled with the file count, e.g. 3 for
                    // three new files.
                    String snackBarMsg = String.format(SplitPdfActivity.this.getString(R.string.split_success), new Object[]{Integer.valueOf(fileCount)});
                    Snackbar.make(SplitPdfActivity.this.findViewById(android.R.id.content), snackBarMsg, 0).show();
                    PdfItemsAdapter adapter = new PdfItemsAdapter(SplitPdfActivity.this, tempFiles, SplitPdfActivity.this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(SplitPdfActivity.this);
                    SplitPdfActivity.this.splitFilesList.setVisibility(View.VISIBLE);
                    SplitPdfActivity.this.splitFilesList.setLayoutManager(layoutManager);
                    SplitPdfActivity.this.splitFilesList.setAdapter(adapter);
                    // ViewModelProvider ties the HistoryViewModel to this activity, so both
                    // branches get the same instance.
                    HistoryViewModel historyViewLModel = (HistoryViewModel) new ViewModelProvider((ViewModelStoreOwner) SplitPdfActivity.this).get(HistoryViewModel.class);

                    for (String savePath : (ArrayList<String>) tempFiles) {
                       // Each file gets its own history row, stamped with the current time in
                       // milliseconds when that row is built.
                       historyViewLModel.historyDao.insert(new HistoryEntry((long) new Date().getTime(), savePath));
                        Log.e("TAG", "split pdf image" + savePath);
                    }
                }

            } else {

                DocumentHelper helper = this.splitHelper;
                String pdfPath = this.selectedPdfPath;
                String rangeText = this.pageRangeLayout.getEditText().getText().toString();
                // All whitespace is removed first, so " 1, 3-5 " becomes "1,3-5", which the split
                // below turns into ["1", "3-5"].
                String cleanedRanges = rangeText.replaceAll("\\s+", "");
                ArrayList tempFiles2 = new ArrayList<>();
                // Each entry is either a single page number or a "start-end" range
                String[] ranges = cleanedRanges.split("[,]");
                Log.v("Ranges", Arrays.toString(ranges));
                // Nothing is written unless a path was resolved and validatePageInput accepts
                // every range; otherwise the list stays empty and the toast further down is shown.
                if (pdfPath != null && helper.validatePageInput(pdfPath, ranges)) {
                    helper.validatePageInput(pdfPath, ranges);
                    try {
                        // The output folder is the "storage_location" preference, or the PathUtils
                        // default; it is joined to the file name with no separator added, so it
                        // must end with one, e.g. "/sdcard/PDFs/" + "doc.pdf".
                        String storageLocation = ((SharedPreferences) helper.source).getString("storage_location", PathUtils.getDefaultStorageLocation());
                        PdfObjectUtil reader = new PdfObjectUtil(pdfPath, null);
                        Log.e("TAG", "splitPDFByConfig: ".concat(pdfPath));
                        for (String range : ranges) {
                            // The file name is the text after the last "/", e.g. "/a/b/doc.pdf"
                            // gives "doc.pdf"; with no "/", lastIndexOf returns -1 and the whole
                            // path is kept.
                            int lastSlash = pdfPath.lastIndexOf("/");
                            String fileName;
                            if (lastSlash < pdfPath.length()) {
                                fileName = pdfPath.substring(lastSlash + 1);
                            } else {
                                fileName = null;
                            }
                            String outputBase = storageLocation + fileName;
                            // The page count is checked for each range, so a one-page file shows
                            // the one-page alert once per entry and writes nothing.
                            if (reader.getPageCount() > 1) {
                                if (!range.contains("-")) {
                                    // A non-numeric entry throws NumberFormatException, which is
                                    // an IllegalArgumentException. It lands in the catch below,
                                    // which stops the remaining ranges but keeps the files already
                                    // written in the list.
                                    int page = Integer.parseInt(range);
                                    PdfDocument document = new PdfDocument();
                                    // Every ".pdf" in the path gets the page appended, for example
                                    // page 5 turns "doc.pdf" into "doc_5.pdf". The match ignores
                                    // case, so ".PDF" is matched too.
                                    String outputPath = outputBase.replaceAll("(?i)(\\.pdf)", "_" + page + "$1");
                                    // The writer pairs the document with the output file; the
                                    // document is opened before pages are added and closed
                                    // afterwards to finish the file.
                                    PdfPageWriter writer = new PdfPageWriter(document, new FileOutputStream(outputPath));
                                    document.open();
                                    writer.addPage(writer.getImportedPage(reader, page));
                                    document.close();
                                    tempFiles2.add(outputPath);
                                } else {
                                    // "3-5" gives start 3 and end 5 from the text on each side of
                                    // the first "-"; a second "-" leaves "5-7" as the end, which
                                    // fails to parse.
                                    int startPage = Integer.parseInt(range.substring(0, range.indexOf("-")));
                                    int endPage = Integer.parseInt(range.substring(range.indexOf("-") + 1));
                                    // A range whose length equals the page count, e.g. "1-10" on a
                                    // ten-page file, shows an alert and writes no file.
                                    if (reader.getPageCount() == endPage - startPage + 1) {
                                        Activity helperActivity = (Activity) helper.holder;
                                        Objects.requireNonNull(helperActivity);
                                        View contentView = helperActivity.findViewById(android.R.id.content);
                                        Snackbar.make(contentView, contentView.getResources().getText(R.string.split_range_alert), 0).show();
                                    } else {
                                        PdfDocument document = new PdfDocument();
                                        // "3-5" on "doc.pdf" produces "doc_3-5.pdf".
                                        String outputPath = outputBase.replaceAll("(?i)(\\.pdf)", "_" + startPage + "-" + endPage + "$1");
                                        PdfPageWriter writer = new PdfPageWriter(document, new FileOutputStream(outputPath));
                                        document.open();
                                        // startPage itself is advanced, and the loop includes
                                        // endPage, so "3-5" imports pages 3, 4 and 5 in order.
                                        for (; startPage <= endPage; startPage++) {
                                            writer.addPage(writer.getImportedPage(reader, startPage));
                                        }
                                        document.close();
                                        tempFiles2.add(outputPath);
                                    }
                                }
                            } else {
                                Activity helperActivity = (Activity) helper.holder;
                                Objects.requireNonNull(helperActivity);
                                View contentView = helperActivity.findViewById(android.R.id.content);
                                Snackbar.make(contentView, contentView.getResources().getText(R.string.split_one_page_pdf_alert), 0).show();
                            }
                        }
                    } catch (IOException | PdfException | IllegalArgumentException e) {
                        e.printStackTrace();
                        Activity helperActivity = (Activity) helper.holder;
                        Objects.requireNonNull(helperActivity);
                        View contentView = helperActivity.findViewById(android.R.id.content);
                        Snackbar.make(contentView, contentView.getResources().getText(R.string.file_access_error), 0).show();
                    }
                }

                // An empty list shows the one-page toast whatever the cause, including rejected
                // input or an error on the first range.
                int fileCount2 = tempFiles2.size();
                if (fileCount2 == 0) {
                    Toast.makeText(activity, "Your Pdf have only one page", Toast.LENGTH_SHORT).show();
                } else {
                    String alertMessage = String.format(SplitPdfActivity.this.getString(R.string.split_success), new Object[]{Integer.valueOf(fileCount2)});
                    Snackbar.make(SplitPdfActivity.this.findViewById(android.R.id.content), alertMessage, 0).show();

                    // The list shows the new files, and the loop below records each one in
                    // history, as on the API 30 and above branch.
                    PdfItemsAdapter adapter = new PdfItemsAdapter(SplitPdfActivity.this, tempFiles2, SplitPdfActivity.this);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(SplitPdfActivity.this);
                    SplitPdfActivity.this.splitFilesList.setVisibility(View.VISIBLE);
                    SplitPdfActivity.this.splitFilesList.setLayoutManager(layoutManager);
                    SplitPdfActivity.this.splitFilesList.setAdapter(adapter);
                    HistoryViewModel historyViewLModel = (HistoryViewModel) new ViewModelProvider((ViewModelStoreOwner) SplitPdfActivity.this).get(HistoryViewModel.class);
                    for (String pdfFile : (ArrayList<String>) tempFiles2) {
                    historyViewLModel.historyDao.insert(new HistoryEntry((long) new Date().getTime(), pdfFile));

                        Log.e("TAG", "split pdf image" + pdfFile);
                    }

                }

            }
        }
    }
}
