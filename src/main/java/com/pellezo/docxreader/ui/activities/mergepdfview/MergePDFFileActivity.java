/*
 * Collects the PDFs to merge in an instance list that PdfItemsAdapter shows; picker results are
 * appended, and refresh redraws the list and its empty hint. askFileName needs at least two files,
 * then reads a name and an optional password from a dialog. merge copies the paths, runs PDFBox on
 * a worker thread and posts the outcome back to the UI thread, where showResult offers the file.
 */
package com.pellezo.docxreader.ui.activities.mergepdfview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.SelectPdfFilesListActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import app.docreader.ui.ActionClickListener;
import app.docreader.ui.FileSizeFormatter;
import app.docreader.ui.PathUtils;
import app.listeners.MultiActionClickListener;
import app.model.ModelFile;
import app.pdf.ui2.PdfItemsAdapter;
import toolbar.ToolbarHelper;

/**
 * Merge PDF: PDFs picked in SelectPdfFilesListActivity are listed in order (view, remove, move up
 * and down); "Merge" asks for a name and an optional password and writes one PDF with all their
 * pages to the storage location, then offers to open or share it.
 */
public class MergePDFFileActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * onActivityResult matches this request code against results from SelectPdfFilesListActivity.
     */
    public static final int PICK_FILES = 101;

    public final ArrayList items = new ArrayList();
    public PdfItemsAdapter adapter;
    public TextView emptyText;

    /** Shows the message in a snackbar on the activity's content. */
    public static void showMessage(Activity activity, String message) {
        // The snackbar is anchored to android.R.id.content, so it works on any activity that has a
        // content view.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_pdf);
        AppToolBar appToolBar = findViewById(R.id.appToolbar);
        appToolBar.setToolbarTitle(getString(R.string.merge_pdf));
        new ToolbarHelper(appToolBar, this).setNavigation(R.drawable.back_arrow,
                getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end),
                view -> onBackPressed());
        emptyText = findViewById(R.id.emptyText);
        RecyclerView list = findViewById(R.id.mergeList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares this same items list, so changes made here appear once refresh
        // notifies it.
        adapter = new PdfItemsAdapter(this, items, this);
        list.setAdapter(adapter);
        findViewById(R.id.addFiles).setOnClickListener(view ->
                startActivityForResult(new Intent(this, SelectPdfFilesListActivity.class), PICK_FILES));
        findViewById(R.id.mergeFiles).setOnClickListener(view -> askFileName());
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILES && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            if (paths != null) {
                for (String path : paths) {
                    File file = new File(path);
                    // Each path becomes a ModelFile with id 0, the file name in both name fields
                    // and type "pdf"; size and modified time are read from disk now, and a missing
                    // file gives 0 for both.
                    items.add(new ModelFile(0, file.getName(), file.getName(), path, "pdf", file.length(), file.lastModified()));
                }
            }
            refresh();
        }
    }

    public final void refresh() {
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Asks for the merged file's name and an optional password, then merges. */
    public final void askFileName() {
        // A merge needs two or more files; with zero or one listed, only a message is shown.
        if (items.size() < 2) {
            showMessage(this, getString(R.string.no_pdf_selected));
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_merge_pdf, null, false);
        EditText name = view.findViewById(R.id.editPDFFileName);
        EditText password = view.findViewById(R.id.editPassword);
        CheckBox protect = view.findViewById(R.id.checkBoxPassword);
        View passwordLayout = view.findViewById(R.id.passwordlayout);
        ((TextView) view.findViewById(R.id.textLocation)).setText(storageLocation());
        // The password field starts hidden and then follows the check box.
        passwordLayout.setVisibility(View.GONE);
        protect.setOnCheckedChangeListener((button, checked) -> passwordLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.rl_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.rl_add).setOnClickListener(v -> {
            String fileName = name.getText().toString().trim();
            // Because of the trim, a name of only spaces counts as empty, and the dialog stays
            // open.
            if (fileName.isEmpty()) {
                showMessage(this, getString(R.string.enter_pdf_file_name));
                return;
            }
            dialog.dismiss();
            // If the box is unticked the password is null and no encryption is applied; merge also
            // skips a ticked box with an empty field.
            merge(fileName, protect.isChecked() ? password.getText().toString() : null);
        });
        dialog.show();
    }

    /**
     * Returns the folder saved in the default preferences, or the app's default location when none
     * is saved; the dialog and merge both read it, so the shown location and the output folder
     * agree.
     */
    private String storageLocation() {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .getString("storage_location", PathUtils.getDefaultStorageLocation());
    }

    /** Writes the merged PDF off the main thread, then shows the result. */
    public final void merge(String fileName, String password) {
        // The paths are copied on the calling thread before the worker starts, so later edits to
        // items do not reach the merge in progress.
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : items) {
            paths.add(((ModelFile) item).path);
        }
        // The name gets ".pdf" appended, so "report" becomes report.pdf in the storage folder.
        File output = new File(storageLocation(), fileName + ".pdf");
        new Thread(() -> {
            String error = null;
            try {
                // Missing parent folders are created before the merger writes the file.
                output.getParentFile().mkdirs();
                PDFMergerUtility merger = new PDFMergerUtility();
                for (String path : paths) {
                    merger.addSource(new File(path));
                }
                merger.setDestinationFileName(output.getPath());
                // Sources are added in list order, so the list's order is the page order;
                // setupMainMemoryOnly keeps all buffering in memory, without temporary files.
                merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
                // Encryption is a second pass. The merged file is read fully into a byte array,
                // then protected and saved back to the same path; loading from bytes lets save
                // overwrite the file it came from.
                if (password != null && !password.isEmpty()) {
                    try (FileInputStream in = new FileInputStream(output);
                         PDDocument document = PDDocument.load(IOUtils.toByteArray(in))) {
                        // The same password serves as owner and user password, with default
                        // AccessPermission and a 128-bit key.
                        StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                        policy.setEncryptionKeyLength(128);
                        document.protect(policy);
                        document.save(output);
                    }
                }
            } catch (Exception e) {
                // Any failure while merging or encrypting is kept here, and the user sees only the
                // generic file access message.
                error = e.toString();
            }
            // Copied into an effectively final local so the UI-thread lambda can capture it.
            String failure = error;
            // Snackbars and dialogs must be shown on the UI thread, so the result is posted there.
            runOnUiThread(() -> {
                if (failure != null) {
                    showMessage(this, getString(R.string.file_access_error));
                } else {
                    showResult(output);
                }
            });
        }).start();
    }

    /** The merged file's dialog: open it or share it. */
    public final void showResult(File output) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_successfully_compression_pdf, null, false);
        ((TextView) view.findViewById(R.id.txtMessage)).setText(getString(R.string.merged_saved_to) + " " + output.getPath());
        ((TextView) view.findViewById(R.id.txtfilesize)).setText(FileSizeFormatter.formatFileSize(output.length()));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // The content URI uses the authority package name plus ".provider", so another app can
        // read the shared file; the open button gets the plain path and name instead.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", output);
        view.findViewById(R.id.dialogBtnOpen).setOnClickListener(new MultiActionClickListener(5, this, output.getPath(), output.getName()));
        view.findViewById(R.id.dialogShare).setOnClickListener(new ActionClickListener(5, this, uri.toString()));
        dialog.show();
    }
}
