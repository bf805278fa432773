/*
 * Builds a new PDF from pages of the activity's source PDF, in the order of a list of 1-based page
 * numbers, and shows progress and the result on the activity. The constructor binds the progress
 * banner's views into activity fields, which all later callbacks share. onPreExecute sizes the
 * progress bar and shows a ProgressDialog, and doInBackground copies pages, saves the file, may
 * make a thumbnail, and media-scans the file. onProgressUpdate shows the percentage done.
 * onPostExecute reads the failed flag and shows either a toast or a success dialog with open and
 * share buttons.
 */
package app.docreader.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;
import com.google.android.gms.internal.ads.yo0;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.apache.pdfbox.pdmodel.PDDocument;
import pdfsupport.AppContextHolder;

public final class OrganizePdfTask extends AsyncTask<Void, Integer, Void> {
    /**
     * File name without extension; the output path is documentsDir + baseName + ".pdf" with no
     * separator added, so documentsDir must end with one.
     */
    public final String baseName;
    public final OrganizePDFActivity activity;

    /**
     * Null until doInBackground sets it; onPostExecute later hands it to the open and share
     * listeners.
     */
    public String outputPath;
    /**
     * 1-based source page numbers, in the order the pages should appear in the output.
     */
    public final List<Integer> pageIndexes;
    /**
     * Taken from the list size at construction, so later changes to the list do not change the
     * loop bound or the bar maximum.
     */
    public final int pageCount;

    public ProgressDialog progressDialog;

    /**
     * Set by any exception in doInBackground, and read by onPostExecute to pick the failure path.
     */
    private boolean failed;

    /**
     * Replaces the activity's banner with progressLayout and stores its child views on the
     * activity; the findViewById results themselves are not null-checked here.
     */
    public OrganizePdfTask(OrganizePDFActivity activity, String baseName, ArrayList<Integer> pageIndexes, RelativeLayout progressLayout) {
        super();
        this.activity = activity;
        this.baseName = baseName;
        this.pageIndexes = pageIndexes;
        this.pageCount = pageIndexes.size();
        activity.bannerLayout = progressLayout;
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.infoText = (TextView) activity.bannerLayout.findViewById(R.id.tvDownloadPercent);
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.statusView = (TextView) activity.bannerLayout.findViewById(R.id.tvCurrentAction);
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.loadingBar = (ProgressBar) activity.bannerLayout.findViewById(R.id.progressDownloading);
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.hintText = (TextView) activity.bannerLayout.findViewById(R.id.tvSavedPdfPath);
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.closeTipIcon = (ImageView) activity.bannerLayout.findViewById(R.id.imgPdfSuccess);
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.secondaryButton = (Button) activity.bannerLayout.findViewById(R.id.btnOpenPdfFile);
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.actionButton = (Button) activity.bannerLayout.findViewById(R.id.btnCancelProgress);
        Intrinsics.checkNotNull(activity.bannerLayout);
        activity.titleView = (TextView) activity.bannerLayout.findViewById(R.id.imgCloseProgress);
        Button actionButton = activity.actionButton;
        Intrinsics.checkNotNull(actionButton);
        // The cancel button gets an ActionClickListener that holds this task; onPostExecute
        // removes it once the work is over.
        actionButton.setOnClickListener(new ActionClickListener(0, this, activity));
    }

    @Override
    public Void doInBackground(Void[] voids) {
        Intrinsics.checkNotNullParameter(voids, "voidArr");
        OrganizePDFActivity organizeActivity = this.activity;
        // The grid view preference is read once, up front, and decides whether a thumbnail is
        // generated after saving.
        boolean gridViewEnabled = PreferenceManager.getDefaultSharedPreferences(organizeActivity.activity).getBoolean(organizeActivity.gridViewPrefKey, false);

        try {
            File documentsDir = new File(organizeActivity.documentsDir);
            File sourceFile = new File(organizeActivity.pdfPath);
            sourceFile.getName();
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(organizeActivity.documentsDir);
            pathBuilder.append(this.baseName);
            pathBuilder.append(".pdf");
            // For example, documentsDir "/x/Docs/" and baseName "a" give "/x/Docs/a.pdf".
            this.outputPath = pathBuilder.toString();
            // The result of mkdirs is ignored; if the folder still cannot be used, the later save
            // throws and the task is marked failed.
            if (!documentsDir.exists()) {
                documentsDir.mkdirs();
            }

            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("doInBackground: ");
            logBuilder.append(this.outputPath);
            Log.d(organizeActivity.TAG, logBuilder.toString());
            Context context = organizeActivity.activity;
            // The shared application context is set only if nothing has set it yet, so the first
            // caller's context is kept.
            if (AppContextHolder.appContext == null) {
                AppContextHolder.appContext = context.getApplicationContext();
                AppContextHolder.appContext.getAssets();
            }
            // Try-with-resources closes both documents even when loading, copying or saving
            // throws.
            try (PDDocument source = PDDocument.load(sourceFile);
                 PDDocument target = new PDDocument()) {
            int done = 0;

            while (true) {
                // The loop also stops on cancel, and the pages copied so far are still saved. For
                // example, cancelling a 5-page job after 2 pages writes a 2-page file.
                if (done >= this.pageCount || this.isCancelled()) {
                    String path = this.outputPath;
                    target.save(path != null ? new File(path) : null);
                    source.close();
                    target.close();
                    if (gridViewEnabled) {
                        OrganizePDFActivity instance = organizeActivity.activity;
                        Intrinsics.checkNotNull(instance);
                        // A thumbnail is made only when the grid view preference is on.
                        OrganizePDFActivity.generateThumbnail(instance, this.outputPath);
                    }

                    OrganizePDFActivity scanContext = organizeActivity.activity;
                    String scanPath = this.outputPath;
                    Intrinsics.checkNotNull(scanPath);
                    // Scanning makes the new file visible to other apps as application/pdf; no
                    // completion callback is used.
                    MediaScannerConnection.scanFile(scanContext, new String[]{scanPath}, new String[]{"application/pdf"}, null);
                    break;
                }

                // Page indexes are 1-based, document pages are 0-based
                target.addPage(source.getPage(this.pageIndexes.get(done) - 1));
                ++done;
                // Publishes the count of pages copied so far, so after the third page the value is
                // 3.
                this.publishProgress(done);
            }
            }
        } catch (Exception exception) {
            // Any exception from loading, copying or saving is swallowed here, and failed tells
            // the UI side what happened.
            exception.printStackTrace();
            this.failed = true;
        }

        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        OrganizePDFActivity organizeActivity = this.activity;
        TextView statusView = organizeActivity.statusView;
        Intrinsics.checkNotNull(statusView);
        statusView.setText(R.string.done);
        Button actionButton = organizeActivity.actionButton;
        Intrinsics.checkNotNull(actionButton);
        // Removing the cancel listener keeps a late tap from acting on a task that has already
        // finished.
        actionButton.setOnClickListener(null);
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        // On failure the banner is hidden and only a toast is shown, and the success dialog is
        // skipped.
        if (this.failed) {
            View failedBanner = organizeActivity.bannerLayout;
            Intrinsics.checkNotNull(failedBanner);
            failedBanner.setVisibility(View.GONE);
            Toast.makeText(organizeActivity, "Re-Arranging PDF failed", Toast.LENGTH_LONG).show();
            return;
        }
        Context context = organizeActivity.activity;
        String documentsDir = organizeActivity.documentsDir;
        TextView infoText = organizeActivity.infoText;
        Intrinsics.checkNotNull(infoText);
        // On success the percentage and the bar are hidden, and the success icon, title and open
        // button take their place.
        infoText.setVisibility(View.INVISIBLE);
        ProgressBar loadingBar = organizeActivity.loadingBar;
        Intrinsics.checkNotNull(loadingBar);
        loadingBar.setVisibility(View.INVISIBLE);
        ImageView closeTipIcon = organizeActivity.closeTipIcon;
        Intrinsics.checkNotNull(closeTipIcon);
        closeTipIcon.setVisibility(View.VISIBLE);
        TextView titleView = organizeActivity.titleView;
        Intrinsics.checkNotNull(titleView);
        titleView.setVisibility(View.VISIBLE);
        Button secondaryButton = organizeActivity.secondaryButton;
        Intrinsics.checkNotNull(secondaryButton);
        secondaryButton.setVisibility(View.VISIBLE);
        Button hiddenButton = organizeActivity.actionButton;
        Intrinsics.checkNotNull(hiddenButton);
        hiddenButton.setVisibility(View.GONE);
        Intrinsics.checkNotNull(context);
        String savedToLabel = context.getString(R.string.saved_to);
        String savedToText = yo0.z(savedToLabel, " ", documentsDir);
        TextView hintText = organizeActivity.hintText;
        Intrinsics.checkNotNull(hintText);
        hintText.setText(savedToText);
        String savedPath = this.outputPath;
        AlertDialog.Builder builder = new AlertDialog.Builder(organizeActivity);
        LayoutInflater inflater = LayoutInflater.from(organizeActivity);
        // missingId follows the view being looked up, so the exception at the end names the first
        // view the layout lacks.
        View dialogView = inflater.inflate(R.layout.dialog_successfully_compression_pdf, null, false);
        int missingId = R.id.LLsizeinfo;
        LinearLayout sizeInfoLayout = (LinearLayout) com.bumptech.glide.d_2.t(dialogView, R.id.LLsizeinfo);
        if (sizeInfoLayout != null) {
            missingId = R.id.dialogBtnOpen;
            Button openButton = (Button) com.bumptech.glide.d_2.t(dialogView, R.id.dialogBtnOpen);
            if (openButton != null) {
                missingId = R.id.dialogShare;
                Button shareButton = (Button) com.bumptech.glide.d_2.t(dialogView, R.id.dialogShare);
                if (shareButton != null) {
                    missingId = R.id.txtMessage;
                    TextView messageView = (TextView) com.bumptech.glide.d_2.t(dialogView, R.id.txtMessage);
                    if (messageView != null) {
                        missingId = R.id.txtfilesize;
                        TextView fileSizeView = (TextView) com.bumptech.glide.d_2.t(dialogView, R.id.txtfilesize);
                        if (fileSizeView != null) {
                            androidx.appcompat.widget.v_2 binding = new androidx.appcompat.widget.v_2((ScrollView) dialogView, sizeInfoLayout, openButton, shareButton, messageView, fileSizeView, 7);
                            int bindingKind = binding.a;
                            Object root;
                            switch (bindingKind) {
                                case 7:
                                    root = (ScrollView) binding.b;
                                    break;
                                default:
                                    root = (ScrollView) binding.b;
                            }

                            builder.setView((View) root);
                            Button share = (Button) binding.e;
                            Intrinsics.checkNotNullExpressionValue(share, "dialogShare");
                            openButton = (Button) binding.d;
                            Intrinsics.checkNotNullExpressionValue(openButton, "dialogBtnOpen");
                            TextView message = (TextView) binding.f;
                            Intrinsics.checkNotNullExpressionValue(message, "txtMessage");
                            message.setText("PDF Re-Arrangement was successfully");
                            // Share and open get different FileActionListener constructors, picked
                            // by argument order: path then activity for share, activity then path
                            // for open.
                            share.setOnClickListener(new FileActionListener(savedPath, organizeActivity));
                            openButton.setOnClickListener(new FileActionListener(organizeActivity, savedPath));
                            AlertDialog successDialog = builder.create();
                            Window window = successDialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // A ColorDrawable with color 0 is fully transparent, so only the
                            // layout's own background shows.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            // The dialog can be closed with Back or by touching outside it.
                            successDialog.setCancelable(true);
                            successDialog.setCanceledOnTouchOutside(true);
                            successDialog.show();
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when one of the view lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        OrganizePDFActivity organizeActivity = this.activity;
        Intrinsics.checkNotNull(organizeActivity.bannerLayout);
        organizeActivity.getClass();
        ProgressBar loadingBar = organizeActivity.loadingBar;
        Intrinsics.checkNotNull(loadingBar);
        // The maximum is the page count, so onProgressUpdate can pass the raw count of copied
        // pages.
        loadingBar.setMax(this.pageCount);
        TextView statusView = organizeActivity.statusView;
        Intrinsics.checkNotNull(statusView);
        statusView.setText(R.string.organizing);
        View bannerLayout = organizeActivity.bannerLayout;
        Intrinsics.checkNotNull(bannerLayout);
        bannerLayout.setVisibility(View.VISIBLE);
        // A new dialog is made for each run and kept in the field so onPostExecute can dismiss it.
        this.progressDialog = new ProgressDialog(organizeActivity);
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.setMessage("Re-Arranging PDF");
        }

        dialog = this.progressDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    @Override
    public void onProgressUpdate(Integer[] integers) {
        Integer[] numArr = integers;
        Intrinsics.checkNotNullParameter(integers, "numArr");
        // super gets a copy of the progress array, not the array itself.
        super.onProgressUpdate(Arrays.copyOf(numArr, numArr.length));
        Integer progressValue = numArr[0];
        if (progressValue != null) {
            int progress = progressValue;
            OrganizePDFActivity organizeActivity = this.activity;
            organizeActivity.getClass();
            StringBuilder percentBuilder = new StringBuilder();
            // The product is formed in float, cast to int, then integer-divided. For example, 2 of
            // 3 pages gives 200 / 3 = 66%. No value is published when pageCount is 0, so this
            // never divides by zero.
            percentBuilder.append((int) ((float) progress * 100.0F) / this.pageCount);
            percentBuilder.append('%');
            String percentText = percentBuilder.toString();
            TextView infoText = organizeActivity.infoText;
            Intrinsics.checkNotNull(infoText);
            infoText.setText(percentText);
            ProgressBar loadingBar = organizeActivity.loadingBar;
            Intrinsics.checkNotNull(loadingBar);
            loadingBar.setProgress(progress);
        }
    }
}
