/*
 * Shows the PDF entries of FileHelper.fileList in a RecyclerView. A tap opens the PDF-to-image,
 * split or organize screen, chosen by the bundle_data extra of the launching intent. onCreate
 * binds the layout by looking up each required view and throws if one is absent. It then starts an
 * in-app review request, loads a banner ad, filters the shared file list by extension into
 * pdfFiles and wires the search view. pdfFiles is the same list object the adapter was built with,
 * so changes to it must be followed by adapter.d() and, for visibility, refreshEmptyState. A long
 * press opens a bottom sheet whose options are handled by separate listener classes.
 */
package com.pellezo.docxreader.ui.activities.app;

import a8.ReviewLogger;

import aa.ClientTask;

import ab.ReviewUnavailableException;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import cd.ReviewClient;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.app.splitpdf.SplitPdfActivity;
import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.google.android.gms.ads.AdView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import dd.ServiceConnectionManager;
import dd.ServiceTask;

import app.shim.AdRequestBuilder;

import app.pdf.ui.PdfTaskHub;

import java.io.IOException;
import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.docreader.ui.NoOpTouchListener;

import app.home.OptionActionListener;
import app.home.FileListAdapter;

import kotlin.PdfObjectUtil;

import tasks.PendingTask;

import ca.AdRequest;

import app.clicksupport.ViewClickDispatcher;

import app.listeners.ActivityIndexHolder;

import taskutil.TaskFactory;

import app.docreader.ui.SheetExpandListener;
import app.docreader.ui.ChoosePdfMenuListener;
import app.docreader.ui.FileActionClickListener;
import app.docreader.ui.ListItemClickListener;

import toolbar.ToolbarHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import tasks.CompletionSource;

import app.util.FileHelper;

import app.model.ModelFile;

import inputcontent.MultiCallback;

/**
 * Lists the PDF files taken from FileHelper.fileList and, on a tap, opens the tool named by the
 * bundle_data extra. A long press opens an options sheet.
 */
public class ChoosePDFActivity extends BaseActivity implements OptionActionListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Built in onCreate over the same pdfFiles reference, so it renders whatever that list holds;
     * it is null until onCreate has run.
     */
    public FileListAdapter adapter;
    /**
     * Entries currently listed, including the repeated entries inserted at the end of onCreate;
     * replaced by a fresh list on each onCreate.
     */
    public ArrayList pdfFiles;

    /**
     * Set once in onCreate after every required view was found; every view access in this class
     * goes through it.
     */
    public PdfTaskHub binding;
    /**
     * Final, and placed between the two string resources of the empty-result message built in
     * onCreate.
     */
    public final String searchQuery = "";

    /**
     * Copy of the filtered list taken before repeated entries are inserted, so it holds each
     * matching file once; it is only appended to, once per onCreate.
     */
    public final ArrayList allPdfFiles = new ArrayList();
    /**
     * Calls adapter.d() and then shows either the list or the Lottie animation, never both: one or
     * more entries shows the list, zero shows the animation. It needs adapter, pdfFiles and
     * binding, so it may only run after onCreate has set them.
     */
    public final void refreshEmptyState() {
        adapter.d();

        if (pdfFiles.size() > 0) {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LottieAnimationView) binding.lottieView).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LottieAnimationView) binding.lottieView).setVisibility(View.VISIBLE);
        }
    }



    /**
     * The launching intent must carry bundle_data, because each branch calls equals on it. A value
     * other than the three handled ones starts nothing.
     */
    @Override
    public final void onItemClick(int position, ModelFile modelFile) {
        Intent intent;
        // Only this tool checks encryption before leaving; split and organize pass the path on
        // unchecked.
        if (getIntent().getStringExtra("bundle_data").equals("pdf_to_image")) {
            String path = modelFile.path;
            // A file that cannot be opened counts as encrypted
            boolean encrypted = true;
            try {
                // The file is opened with the app name's bytes as the second argument, and only
                // the encrypted flag of the result is read.
                encrypted = new PdfObjectUtil(path, getString(R.string.app_name).getBytes()).encrypted;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Encrypted or unreadable files stop here with a toast, and the user stays on the
            // list.
            if (encrypted) {
                Toast.makeText(this, R.string.encrypted_pdf, Toast.LENGTH_SHORT).show();
                return;
            }
            // Each target screen receives the same bundle_data value it was chosen by, plus the
            // file path under pdf_path.
            intent = new Intent(this, PDFToImageActivity.class);
            intent.putExtra("bundle_data", "pdf_to_image");
            intent.putExtra("pdf_path", modelFile.path);
        } else if (getIntent().getStringExtra("bundle_data").equals("split_pdf")) {
            intent = new Intent(this, SplitPdfActivity.class);
            intent.putExtra("bundle_data", "split_pdf");
            intent.putExtra("pdf_path", modelFile.path);
        } else if (getIntent().getStringExtra("bundle_data").equals("organize_pdf")) {
            intent = new Intent(this, OrganizePDFActivity.class);
            intent.putExtra("bundle_data", "organize_pdf");
            intent.putExtra("pdf_path", modelFile.path);
        } else {
            return;
        }
        // Reached only from one of the three handled branches, since the unknown case returned
        // earlier.
        startActivity(intent);
    }

    /**
     * The same AdView as the one held in binding, looked up again by id in onCreate before an ad
     * is requested on it.
     */
    public AdView bannerAdView;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Each required view is fetched from the inflated root with d_2.t, in a fixed order. missingId
     * always holds the id being looked up, so the first null result drops past the nested ifs to
     * the throw at the end, naming that view. Only a full success reaches the return, after which
     * the screen is set up.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_choose_pdf, null, false);
        // Starts as the ad view's id because that view is looked up first; if it is absent, no
        // later assignment runs and the throw names adView.
        int missingId = R.id.adView;
        AdView adView2 = (AdView) d_2.t(inflate, R.id.adView);
        if (adView2 != null) {
            FrameLayout frameLayout = (FrameLayout) d_2.t(inflate, R.id.adViews);
            if (frameLayout != null) {
                missingId = R.id.appToolbar;
                AppToolBar appToolBar = (AppToolBar) d_2.t(inflate, R.id.appToolbar);
                if (appToolBar != null) {
                    missingId = R.id.favourites;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) d_2.t(inflate, R.id.favourites);
                    if (lottieAnimationView != null) {
                        missingId = R.id.favourites_text;
                        AppTextView appTextView = (AppTextView) d_2.t(inflate, R.id.favourites_text);
                        if (appTextView != null) {
                            missingId = R.id.header;
                            View headerView = d_2.t(inflate, R.id.header);
                            if (headerView != null) {
                                // The header view is wrapped by v_2.b, and that wrapper, not the
                                // raw view, is passed into the binding.
                                v_2 headerBinding = v_2.b(headerView);
                                missingId = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) d_2.t(inflate, R.id.progressBar);
                                if (progressBar != null) {
                                    missingId = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) d_2.t(inflate, R.id.recycler_view);
                                    if (recyclerView != null) {
                                        missingId = R.id.search_view;
                                        SearchView searchView = (SearchView) d_2.t(inflate, R.id.search_view);
                                        if (searchView != null) {
                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                            // The root layout fills both of the first two slots;
                                            // layoutFirst is later taken as the content view.
                                            binding = new PdfTaskHub(relativeLayout, relativeLayout, adView2, frameLayout, appToolBar, lottieAnimationView, appTextView, headerBinding, progressBar, recyclerView, searchView);
                                            View rootView = (RelativeLayout) binding.layoutFirst;
                                            setContentView(rootView);
                                            setupSystemBars();
                                            adaptFitsSystemWindows(getWindow().getDecorView());
                                            // The back arrow is tinted with the two blue colors,
                                            // and its click goes to a ViewClickDispatcher built
                                            // with code 2 and this activity.
                                            new ToolbarHelper((AppToolBar) binding.toolBar, this).setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), new ViewClickDispatcher(2, this));
                                            new Dialog(this);
                                            // A toolbar_title extra, when present, replaces the
                                            // layout's own title; otherwise the toolbar keeps it.
                                            if (getIntent() != null && getIntent().hasExtra("toolbar_title")) {
                                                ((AppToolBar) this.binding.toolBar).setToolbarTitle(getIntent().getStringExtra("toolbar_title"));
                                            }
                                            // Falls back to the activity itself so the review
                                            // client always gets a non-null context.
                                            Context applicationContext = getApplicationContext();
                                            if (applicationContext == null) {
                                                applicationContext = this;
                                            }
                                            // Request the in-app review flow
                                            ReviewClient reviewClient = new ReviewClient(applicationContext);
                                            new Handler(Looper.getMainLooper());

                                            PendingTask reviewTask;
                                            ReviewLogger logger = ReviewClient.logger;
                                            logger.log("requestInAppReview (%s)", reviewClient.packageName);
                                            // With no connection manager the request never leaves
                                            // the app: an error is logged at level 6 (Log.ERROR)
                                            // when loggable, and the result is an already failed
                                            // task.
                                            if (reviewClient.connectionManager == null) {
                                                Object[] args = new Object[0];
                                                if (Log.isLoggable("PlayCore", 6)) {
                                                    Log.e("PlayCore", ReviewLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
                                                }
                                                reviewTask = TaskFactory.forException(new ReviewUnavailableException());
                                            } else {
                                                // One CompletionSource acts as both result holder
                                                // and pending entry: it is added to the manager's
                                                // pendingTasks under the lock, and a ClientTask
                                                // (code 19) listener on its task is attached under
                                                // the same lock.
                                                CompletionSource completionSource = new CompletionSource();
                                                ServiceConnectionManager connectionManager = reviewClient.connectionManager;
                                                ServiceTask requestTask = new ServiceTask(reviewClient, completionSource, completionSource, 2);
                                                synchronized (connectionManager.lock) {
                                                    connectionManager.pendingTasks.add(completionSource);
                                                    completionSource.task.addListener(new ClientTask(connectionManager, completionSource, 19));
                                                }
                                                synchronized (connectionManager.lock) {
                                                    // getAndIncrement returns the count before this
                                                    // call, so the "already connected" line is logged
                                                    // only from the second request on; the first one
                                                    // leaves the count at 1.
                                                    if (connectionManager.connectionCount.getAndIncrement() > 0) {
                                                        ReviewLogger serviceLogger = connectionManager.logger;
                                                        Object[] args2 = new Object[0];
                                                        if (Log.isLoggable("PlayCore", 3)) {
                                                            Log.d("PlayCore", ReviewLogger.format(serviceLogger.tag, "Already connected to the service.", args2));
                                                        }
                                                    }
                                                }
                                                // The request task is wrapped in a connect task and
                                                // posted to the manager's handler, so it runs on
                                                // that handler's thread; this method only keeps the
                                                // pending task.
                                                ServiceTask connectTask = new ServiceTask(connectionManager, completionSource, requestTask, 0);
                                                connectionManager.getHandler().post(connectTask);
                                                reviewTask = completionSource.task;
                                            }
                                            // Both branches end here, so a MultiCallback (code 6)
                                            // hears the outcome whether the request failed at once
                                            // or runs through the service.
                                            reviewTask.addListener(new MultiCallback(6, this));

                                            this.bannerAdView = rootView.findViewById(R.id.adView);
                                            AdRequest adRequest = new AdRequest(new AdRequestBuilder(18));
                                            this.bannerAdView.a(adRequest);
                                            // Mode 0 is Context.MODE_PRIVATE; the editor from
                                            // edit() is only null-checked and then dropped, so
                                            // nothing is written.
                                            SharedPreferences sharedPreferences = getSharedPreferences("officeMaster", 0);
                                            Intrinsics.checkNotNull(sharedPreferences);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "edit(...)");
                                            // Only users stored with appUserType 1 initialize the
                                            // shared AdRequestBuilder; a missing key reads as 0
                                            // and skips this.
                                            if (((SharedPreferences) sharedPreferences).getInt("appUserType", 0) == 1) {
                                                // Created lazily with code 13 and kept in a static
                                                // field, so later screens reuse the same instance.
                                                if (AdRequestBuilder.instance == null) {
                                                    AdRequestBuilder.instance = new AdRequestBuilder(13);
                                                }
                                                AdRequestBuilder adRequestBuilder = AdRequestBuilder.instance;

                                                // A failure to initialize is printed and ignored, so
                                                // the screen still opens.
                                                try {
                                                    adRequestBuilder.initialize(this);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                            ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
                                            ((LottieAnimationView) this.binding.lottieView).setVisibility(View.VISIBLE);
                                            // The adapter is given this exact list, so filling it
                                            // below is what fills the visible list.
                                            this.pdfFiles = new ArrayList();
                                            RecyclerView recyclerView2 = (RecyclerView) this.binding.recyclerView;
                                            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                                            recyclerView2.setItemAnimator(new DefaultItemAnimator());
                                            FileListAdapter fileListAdapter = new FileListAdapter(this, this.pdfFiles, this);
                                            this.adapter = fileListAdapter;
                                            recyclerView2.setItemAnimator(new DefaultItemAnimator());
                                            recyclerView2.setAdapter(fileListAdapter);
                                            // A NoOpTouchListener (code 0) is added to the list's
                                            // item touch handling.
                                            recyclerView2.addOnItemTouchListener(new NoOpTouchListener(0));

                                            // The list is rebuilt from FileHelper.fileList each
                                            // time the screen is created.
                                            this.pdfFiles.clear();
                                            // The extension is the text after the last dot,
                                            // compared ignoring case: "Report.PDF" gives "PDF" and
                                            // is kept. A name with no dot gives lastIndexOf -1, so
                                            // substring(0) compares the whole name, and only a
                                            // name equal to "pdf" would pass.
                                            for (int i = 0; i < FileHelper.fileList.size(); i++) {
                                                ModelFile modelFile = (ModelFile) FileHelper.fileList.get(i);
                                                String str = modelFile.path;
                                                if (str.substring(str.lastIndexOf(".") + 1).equalsIgnoreCase("pdf")) {
                                                    this.pdfFiles.add(modelFile);
                                                }
                                            }
                                            // Taken before the repeats below are inserted, so
                                            // allPdfFiles holds each matching file once.
                                            this.allPdfFiles.addAll(this.pdfFiles);
                                            // Runs before the repeats below, so visibility
                                            // reflects only whether any PDF was found.
                                            refreshEmptyState();
                                            // Repeat the previous entry at position 3 and at every tenth position
                                            for (int i = 0; i < this.pdfFiles.size(); i++) {
                                                if ((i == 3 || i != 0 && i % 10 == 0) && this.pdfFiles.size() >= i) {
                                                    ArrayList arrayList = this.pdfFiles;
                                                    arrayList.add(i, (ModelFile) arrayList.get(i - 1));
                                                    // Called after every insertion, so the adapter sees
                                                    // each repeat as it is added.
                                                    this.adapter.d();
                                                }
                                            }
                                            // Zero entries shows the no_record_found animation and
                                            // the title message; the progress bar is hidden only
                                            // when at least one entry exists.
                                            if (this.pdfFiles.size() == 0) {
                                                ((LottieAnimationView) this.binding.lottieView).setAnimation((int) R.raw.no_record_found);
                                                ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
                                                ((LottieAnimationView) this.binding.lottieView).setVisibility(View.VISIBLE);
                                                ((AppTextView) this.binding.titleView).setVisibility(View.VISIBLE);
                                                ((AppTextView) this.binding.titleView).setText(getResources().getString(R.string.no) + searchQuery + getResources().getString(R.string.found));
                                            } else {
                                                ((ProgressBar) this.binding.progressBar).setVisibility(View.GONE);
                                            }
                                            ((SearchView) this.binding.searchView).setSearchableInfo(((SearchManager) getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
                                            ((SearchView) this.binding.searchView).setMaxWidth(Integer.MAX_VALUE);
                                            ((SearchView) this.binding.searchView).setQueryHint(getResources().getString(R.string.searchHere));
                                            ((SearchView) this.binding.searchView).onActionViewExpanded();

                                            ((SearchView) this.binding.searchView).setOnQueryTextListener(new ActivityIndexHolder(this, 1));

                                            // Skips the throw below, which is reachable only when
                                            // a required view lookup failed.
                                            return;
                                        }
                                    } else {
                                        missingId = R.id.recycler_view;
                                    }
                                } else {
                                    missingId = R.id.progressBar;
                                }
                            } else {
                                missingId = R.id.header;
                            }
                        } else {
                            missingId = R.id.favourites_text;
                        }
                    } else {
                        missingId = R.id.favourites;
                    }
                }
            } else {
                missingId = R.id.adViews;
            }
        }
        // Turns the id kept in missingId into its resource name, so the exception names the exact
        // view the layout lacks.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a fresh bottom sheet on every long press and wires each option before showing it.
     * position and modelFile are passed on as received to the option listeners.
     */
    @Override
    public final void onItemLongClick(final int position, final ModelFile modelFile) {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView((int) R.layout.frag_option_bottom_sheet);

        // A SheetExpandListener (code 0) runs when the sheet is shown.
        bottomSheetDialog.setOnShowListener(new SheetExpandListener(0));

        TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvPdfFileName);
        LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.layPdfReader);
        LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.layFileInformation);
        LinearLayout linearLayout3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.layDelete);
        LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.layRenamePdf);
        LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.laySharePdf);


        // Every view from the sheet is null-checked, so an option absent from the layout is simply
        // left without a listener.
        if (textView != null) {
            textView.setText(modelFile.title);
        }
        if (linearLayout5 != null) {
            // Share and file information both use ChoosePdfMenuListener, told apart by codes 0 and
            // 1; each gets the dialog it acts from.
            linearLayout5.setOnClickListener(new ChoosePdfMenuListener(this, modelFile, bottomSheetDialog, 0));
        }
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(new ChoosePdfMenuListener(this, modelFile, bottomSheetDialog, 1));
        }


        if (linearLayout3 != null) {
            // Delete gets the activity twice, as context and as the second argument, plus the
            // position.
            linearLayout3.setOnClickListener(new FileActionClickListener(this,this, position, bottomSheetDialog, 0));
        }
        if (linearLayout4 != null) {
            // Rename gets only the position, not the ModelFile.
            linearLayout4.setOnClickListener(new ListItemClickListener(this, position, bottomSheetDialog, 0));
        }
        if (linearLayout != null) {
            // Open-in-reader uses the same listener class as delete with code 1, but gets the
            // ModelFile where delete gets the activity.
            linearLayout.setOnClickListener(new FileActionClickListener(this, modelFile, position, bottomSheetDialog, 1));
        }

        // Shown only after all listeners are attached, so no option can be tapped unwired.
        bottomSheetDialog.show();
    }
}
