/*
 * Lists the PDF entries of FileHelper.fileList. onCreate builds a binding from five required child
 * views. It sets up the toolbar with a back action and a tick action, then filters the shared file
 * list by extension into pdfFiles, which backs a FileListAdapter. It copies that list into
 * allFiles and calls d() on the adapter after each change. The recycler view is shown only when at
 * least one PDF is found, and the progress bar is hidden once the list is filled. Pressing back
 * while mode is RESULT_NONE returns result code 0 and finishes.
 */
package com.pellezo.docxreader.ui.activities.pdfcreator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.h4_2;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarHelper;

import cd.b_2;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.docreader.ui.NoOpTouchListener;

import app.home.FileListAdapter;

import app.toolbar.ToolbarNavListener;

import app.model.ModelFile;

import app.util.FileHelper;

public class SelectPdfFilesListActivity extends BaseActivity
{
    /**
     * Its value 0 equals Activity.RESULT_CANCELED, so a caller reading the result sees a cancel.
     */
    public static final int RESULT_NONE = 0;
    /**
     * The binding exposes its views as single-letter fields. Field a is cast to the root layout, c
     * to the toolbar, r to the progress bar and x to the recycler view.
     */
    public h4_2 binding;
    /**
     * Starts at RESULT_NONE, the only value that onBackPressed handles without throwing.
     */
    public int mode = RESULT_NONE;
    public ToolbarHelper toolbarActions;
    public ArrayList pdfFiles;
    public FileListAdapter pdfListAdapter;
    public final ArrayList selectedFiles = new ArrayList();
    public int selectedCount;
    /**
     * Filled from pdfFiles before the repeating loop runs, so it holds each PDF once and has none
     * of the repeated entries.
     */
    public final ArrayList allFiles = new ArrayList();

    @Override
    public final void onCreate(Bundle bdl) {
        super.onCreate(bdl);
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_select_pdf_files_list, null, false);
        RoundCornerLayout rootLayout = (RoundCornerLayout) rootView;
        // Each required child view is looked up in turn; a missing one ends in the exception below
        int id = R.id.appToolbar;
        AppToolBar appToolbar = (AppToolBar) d_2.t(rootView, R.id.appToolbar);
        if (appToolbar != null) {
            id = R.id.guideTextView;
            TextView guideText = (TextView) d_2.t(rootView, R.id.guideTextView);
            if (guideText != null) {
                id = R.id.header;
                View headerView = d_2.t(rootView, R.id.header);
                if (headerView != null) {
                    v_2 header = v_2.b(headerView);
                    id = R.id.progressBar;
                    ProgressBar loadingBar = (ProgressBar) d_2.t(rootView, R.id.progressBar);
                    if (loadingBar != null) {
                        id = R.id.recycler_view;
                        RecyclerView recycler = (RecyclerView) d_2.t(rootView, R.id.recycler_view);
                        if (recycler != null) {
                            // Built only after all five lookups succeed; the root layout is passed
                            // twice.
                            binding = new h4_2(rootLayout, rootLayout, appToolbar, guideText, header, loadingBar, recycler);
                            setContentView((RoundCornerLayout) binding.a);
                            setupSystemBars();
                            adaptFitsSystemWindows(getWindow().getDecorView());
                            ((AppToolBar) binding.c).setToolbarTitle(getResources().getString(R.string.imageToPdfFile));
                            toolbarActions = new ToolbarHelper((AppToolBar) binding.c, this);
                            toolbarActions.setNavigation(
                                    R.drawable.back_arrow,
                                    getResources().getColor(R.color.blue_start),
                                    getResources().getColor(R.color.blue_end),
                                    new ToolbarNavListener(this, 0)
                            );
                            // The tick action uses ToolbarNavListener with code 1, and the back
                            // arrow uses code 0.
                            toolbarActions.setPrimaryAction(R.drawable.ic_tick, getResources().getColor(R.color.blue_start), new ToolbarNavListener(this, 1));
                            toolbarActions.resetNavigation();

                            SharedPreferences sharedPreferences = this.getSharedPreferences("officeMaster", MODE_PRIVATE);
                            b_2.f(sharedPreferences);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            b_2.h(editor, "edit(...)");

                            ProgressBar progressBar = (ProgressBar) binding.r;
                            // An activity started by an intent gets that intent here, so this
                            // title normally replaces the image-to-PDF title set above.
                            if(this.getIntent() != null) {
                                ((AppToolBar) binding.c).setToolbarTitle(getResources().getString(R.string.selectPdfFileToMerge));
                            }

                            ((RecyclerView) binding.x).setVisibility(View.GONE);
                            // A fresh list is created before the adapter, so the adapter is given
                            // this same instance and sees every later add or insert.
                            pdfFiles = new ArrayList();
                            RecyclerView recyclerView = (RecyclerView) binding.x;
                            recyclerView.setLayoutManager(new LinearLayoutManager(this));

                            recyclerView.setItemAnimator(new DefaultItemAnimator());

                            pdfListAdapter = new FileListAdapter(this, pdfFiles, this);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(pdfListAdapter);
                            recyclerView.addOnItemTouchListener(new NoOpTouchListener(2));
                            pdfFiles.clear();
                            int index = 0;
                            // count is read once, so the loop covers only the entries present in
                            // FileHelper.fileList when it starts.
                            for(int count = FileHelper.fileList.size(); index < count; ++index) {
                                ModelFile file = (ModelFile) FileHelper.fileList.get(index);
                                // Compares the text after the last dot without regard to case.
                                // "Report.PDF" matches, while "a.pdf.zip" yields "zip" and does
                                // not. A path with no dot gives lastIndexOf -1, so substring(0)
                                // returns the whole path, which matches only if the path is
                                // exactly "pdf".
                                boolean isPdf = file.path.substring(file.path.lastIndexOf(".") + 1).equalsIgnoreCase("pdf");
                                if(isPdf) {
                                    pdfFiles.add(file);
                                }
                            }
                            // Also copies pdfFiles into allFiles before d() is called on the
                            // adapter.
                            allFiles.addAll(pdfFiles);
                            pdfListAdapter.d();

                            // An empty result keeps the recycler view hidden, as it was set to
                            // GONE before filling.
                            if (pdfFiles.size() > 0) {
                                ((RecyclerView) binding.x).setVisibility(View.VISIBLE);
                            } else {
                                ((RecyclerView) binding.x).setVisibility(View.GONE);
                            }

                            // Repeats the previous entry at index 3 and at every tenth index, as the list grows
                            int i = 0;
                            // size() is re-read on each pass, so inserts lengthen the loop. With
                            // four PDFs A, B, C and D, step 3 inserts C to give A, B, C, C, D.
                            // With ten PDFs, the list is 11 long after that insert, so i equals 10
                            // repeats the entry at index 9 and the loop ends at size 12. Fewer
                            // than four PDFs means nothing is inserted.
                            for (; i < pdfFiles.size(); ++i) {
                                if (i == 3 || (i != 0 && i % 10 == 0)) {
                                    if (pdfFiles.size() >= i) {
                                        pdfFiles.add(i, pdfFiles.get(i - 1));
                                        pdfListAdapter.d();
                                    }
                                }
                            }

                            ((ProgressBar) binding.r).setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
        }
        // id holds the ID of the first missing view, as in the chain above.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // With RESULT_NONE, this sets result 0 with an empty intent and finishes without calling
        // super. Any other mode value throws NullPointerException.
        switch(mode) {
            case RESULT_NONE:
                setResult(RESULT_NONE, new Intent());
                finish();
                return;
            default:
                throw new NullPointerException();
        }
    }
}
