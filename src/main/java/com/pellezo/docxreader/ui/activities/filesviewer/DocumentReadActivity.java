/*
 * Hosts the document viewer screen: onCreate binds the layout's views one by one into a
 * ContentHolder, sets up the toolbar and its four click listeners, starts a banner ad unless a
 * stored pro flag is set, then adds an AppFrame and posts a task when a "path" extra is present. A
 * shared AdManager kept on the application instance links the lifecycle methods: onResume starts
 * an interstitial fetch when none is loaded or in flight, onBackPressed shows a waiting dialog and
 * then either the interstitial or an immediate leave, and onDestroy detaches this activity from
 * it. The DocumentReadOfficeCallback created in onCreate is used again by onRestart,
 * onCreateDialog and onDestroy, so those rely on onCreate having reached that point.
 */
package com.pellezo.docxreader.ui.activities.filesviewer;

import adcallbacks.ActivityAdCallback;
import adcallbacks.InterstitialLoadCallback;

import adloader.AdLoader;

import adrequest.AdRequest;

import ads.AdManager;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.v_2;
import androidx.cardview.widget.CardView;


import com.airbnb.lottie.LottieAnimationView;
import com.pellezo.docxreader.app.DocumentReader;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.pellezo.docxreader.xs.extensions.ObjectUtil;
import com.pellezo.docxreader.xs.officereader.AppFrame;
import com.pellezo.docxreader.xs.pg.control.PGControl;
import com.pellezo.docxreader.xs.wp.control.WPControl;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.share.ProgressDialogHelper;

import app.ui.callbacks.CallbackDispatcher;
import app.ui.callbacks.DocumentReadOfficeCallback;
import app.ui.callbacks.ReaderToolbarClickListener;

import app.shim.AdRequestBuilder;

import app.runner.TaskRunnable;

import toolbar.ToolbarHelper;

import app.pdf.ui.ContentHolder;

/**
 * The activity is registered as its own ActivityAdCallback in onResume, but its onAdEvent ignores
 * every event, so leaving the screen after an ad goes through the two static helpers at the end
 * instead.
 */
public class DocumentReadActivity extends BaseActivity implements ActivityAdCallback {

    /**
     * Set from the "path" extra in onCreate and stays null when the intent has none.
     */
    public String documentPath;
    /**
     * Created with the application context and added as the only child that onCreate gives to
     * mainFrame.
     */
    public AppFrame appFrame;
    public boolean isLoaded = false;
    public FrameLayout mainFrame;
    /**
     * onRestart, onCreateDialog and onDestroy dereference this without a null check, so it must be
     * set before they run.
     */
    public DocumentReadOfficeCallback documentManager;
    public ToolbarHelper toolbarHelper;
    /**
     * Passed as the first argument to CallbackDispatcher in onBackPressed; its value is 0.
     */
    public static final int unusedFlag = 0;
    /**
     * One-based page to restore in onRestart: 0 means none, and a value n shows index n-1.
     */
    public int pageNumber = 0;

    /**
     * These two are looked up again with findViewById after setContentView, so they refer to views
     * from the same inflated layout held in binding.
     */
    public TextView pageCountView;
    public RelativeLayout loadingLayout;
    /**
     * Holds every view bound in onCreate; onBackPressed reads its relativePanel, so it must be
     * non-null by then.
     */
    public ContentHolder binding;

        /**
         * Binds views, sets up toolbar and ads, then starts on the document; if any required view
         * is absent, the nested checks drop to a NullPointerException naming the first missing id.
         */
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflated without a parent so that the root itself can be handed to setContentView.
            View view = getLayoutInflater().inflate(R.layout.activity_document_read, null, false);
            // Bind every required view; the first one that is missing is reported at the end
            int missingId = R.id.RRloading;
            RelativeLayout loadingPanel = (RelativeLayout) com.bumptech.glide.d_2.t(view, R.id.RRloading);
            // Each nested check covers one id; on failure its else branch records that id and
            // control falls to the throw at the end, so the order of these checks decides which id
            // is reported.
            if (loadingPanel != null) {
                // The inflated root is used as the RoundCornerLayout and is passed twice to
                // ContentHolder below.
                RoundCornerLayout rootLayout = (RoundCornerLayout) view;
                FrameLayout adViewContainer = (FrameLayout) com.bumptech.glide.d_2.t(view, R.id.ad_view_container);
                if (adViewContainer != null) {
                    AppToolBar appToolbar = (AppToolBar) com.bumptech.glide.d_2.t(view, R.id.appToolbar);
                    if (appToolbar != null) {
                        ImageView backwardButton = (ImageView) com.bumptech.glide.d_2.t(view, R.id.btnBackward);
                        if (backwardButton != null) {
                            ImageView clearButton = (ImageView) com.bumptech.glide.d_2.t(view, R.id.btnClear);
                            if (clearButton != null) {
                                ImageView forwardButton = (ImageView) com.bumptech.glide.d_2.t(view, R.id.btnForeward);
                                if (forwardButton != null) {
                                    ImageView okButton = (ImageView) com.bumptech.glide.d_2.t(view, R.id.btnOk);
                                    if (okButton != null) {
                                        FrameLayout documentToolbar = (FrameLayout) com.bumptech.glide.d_2.t(view, R.id.document_toolbar);
                                        if (documentToolbar != null) {
                                            EditText findEdit = (EditText) com.bumptech.glide.d_2.t(view, R.id.edtFind);
                                            if (findEdit != null) {
                                                View headerView = com.bumptech.glide.d_2.t(view, R.id.header);
                                                if (headerView != null) {
                                                    v_2 headerBinding = v_2.b(headerView);
                                                    // This id comes from the material progress bar
                                                    // library's R class, not the app's own.
                                                    ImageView imageView = (ImageView) com.bumptech.glide.d_2.t(view,
                                                            me.zhanghai.android.materialprogressbar.R.id.image);
                                                    if (imageView != null) {
                                                        LinearLayout adsLayout = (LinearLayout) com.bumptech.glide.d_2.t(view, R.id.layoutads);
                                                        if (adsLayout != null) {
                                                            FrameLayout mainFrameLayout = (FrameLayout) com.bumptech.glide.d_2.t(view, R.id.llmainframe);
                                                            if (mainFrameLayout != null) {
                                                                TextView loadingText = (TextView) com.bumptech.glide.d_2.t(view, R.id.loading);
                                                                if (loadingText != null) {
                                                                    TextView pageCountText = (TextView) com.bumptech.glide.d_2.t(view, R.id.mPageCountView);
                                                                    if (pageCountText != null) {
                                                                        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.t(view, R.id.progress_bar);
                                                                        if (progressBar != null) {
                                                                            RelativeLayout searchView = (RelativeLayout) com.bumptech.glide.d_2.t(view, R.id.search_view);
                                                                            if (searchView != null) {
                                                                                TextView adsMessageText = (TextView) com.bumptech.glide.d_2.t(view, R.id.txtMessageAds);
                                                                                if (adsMessageText != null) {
                                                                                    // Reached only when all eighteen lookups succeed;
                                                                                    // the root appears twice and the header is passed in
                                                                                    // its wrapped form.
                                                                                    binding = new ContentHolder(rootLayout, loadingPanel, rootLayout,
                                                                                            adViewContainer, appToolbar, backwardButton, clearButton,
                                                                                            forwardButton, okButton, documentToolbar, findEdit,
                                                                                            headerBinding, imageView, adsLayout, mainFrameLayout,
                                                                                            loadingText, pageCountText, progressBar, searchView,
                                                                                            adsMessageText);
                                                                                    setContentView(rootLayout); // Set the content view using the root of the binding

                                                                                    setupSystemBars();

                                                                                    // Apply adaptive fits system windows behavior
                                                                                    adaptFitsSystemWindows(getWindow().getDecorView());

                                                                                    ((AppGradientTextView) ((v_2) binding.searchBar).f).setTextAppearance(this, R.style.PageTitleBold);
                                                                                    ((AppGradientTextView) ((v_2) binding.searchBar).f).applyFontStyle(1, this);

                                                                                    // Each toolbar button gets its own
                                                                                    // ReaderToolbarClickListener with index 0 to 3,
                                                                                    // matched to the navigation, search, rotate and
                                                                                    // preview icons set here; the index is the only
                                                                                    // thing telling the listeners apart.
                                                                                    toolbarHelper = new ToolbarHelper((AppToolBar) binding.toolBarHolder, this);
                                                                                    toolbarHelper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start),getResources().getColor(R.color.blue_end), new ReaderToolbarClickListener(this, 0));
                                                                                    toolbarHelper.setPrimaryAction(R.drawable.ic_search, getResources().getColor(R.color.blue_start), new ReaderToolbarClickListener(this,1));
                                                                                    toolbarHelper.setSecondaryAction(R.drawable.ic_baseline_rotate, getResources().getColor(R.color.blue_start), new ReaderToolbarClickListener(this,2));
                                                                                    toolbarHelper.setTertiaryAction(R.drawable.ic_baseline_preview_24, getResources().getColor(R.color.blue_start), new ReaderToolbarClickListener(this,3));
                                                                                    // This default title is replaced just below when the
                                                                                    // intent carries a "filename" extra.
                                                                                    toolbarHelper.setTitle(getResources().getString(R.string.home_title));
                                                                                    // A null extra leaves the default title in place;
                                                                                    // otherwise the value is read a second time and
                                                                                    // shown.
                                                                                    if(getIntent().getStringExtra("filename")!=null){
                                                                                        String extractedFileName=getIntent().getStringExtra("filename");
                                                                                        ((AppToolBar) binding.toolBarHolder).setToolbarTitle(extractedFileName);
                                                                                    }
                                                                                    // The static value is bumped on every creation of
                                                                                    // this screen and persisted under "activity_session"
                                                                                    // in the "document_viewer" preferences; apply writes
                                                                                    // it asynchronously, so the call does not wait for
                                                                                    // the disk.
                                                                                    com.bumptech.glide.d_2.V++;
                                                                                    SharedPreferences.Editor spEditor = getSharedPreferences("document_viewer", MODE_PRIVATE).edit();
                                                                                    spEditor.putInt("activity_session", com.bumptech.glide.d_2.V);
                                                                                    spEditor.apply();

                                                                                    // The same preferences file is read for
                                                                                    // "isProVersion"; a missing key counts as false, so
                                                                                    // the banner loads by default.
                                                                                    SharedPreferences sharedPrefsRead = getSharedPreferences("document_viewer", MODE_PRIVATE);
                                                                                    boolean isProVersion = sharedPrefsRead != null && sharedPrefsRead.getBoolean("isProVersion", false);
                                                                                    if (!isProVersion) {
                                                                                        // The activity serves both as context and callback
                                                                                        // here; the banner target is frameOne, with
                                                                                        // footerLabel passed alongside.
                                                                                        AdManager adManager = new AdManager(this, this);
                                                                                        adManager.loadAd((FrameLayout) binding.frameOne, (TextView) binding.footerLabel);
                                                                                    }

                                                                                    pageCountView = (TextView) findViewById(R.id.mPageCountView);
                                                                                    loadingLayout = (RelativeLayout) findViewById(R.id.RRloading);
                                                                                    // The loading panel starts hidden.
                                                                                    loadingLayout.setVisibility(View.GONE);
                                                                                    getIntent();

                                                                                    // Initialize layout and views
                                                                                    mainFrame = (FrameLayout) findViewById(R.id.llmainframe);
                                                                                    // Both objects are created before anything is posted
                                                                                    // to the frame, so work that runs later can use
                                                                                    // them.
                                                                                    documentManager = new DocumentReadOfficeCallback(this);
                                                                                    // Built from the application context, so the frame
                                                                                    // does not hold this activity through its context.
                                                                                    appFrame = new AppFrame(getApplicationContext());
                                                                                    mainFrame.addView(appFrame);

                                                                                    // With no extras or no "path" key nothing is posted
                                                                                    // and the frame stays empty.
                                                                                    if (getIntent().getExtras() != null) {
                                                                                        if (getIntent().getExtras().containsKey("path")) {
                                                                                            documentPath = getIntent().getExtras().getString("path");
                                                                                            try {
                                                                                                // The post call runs first, so the task is queued
                                                                                                // even if the checks after it fail; for example a
                                                                                                // "path" extra whose value is null makes endsWith
                                                                                                // throw, which the catch turns into the toast while
                                                                                                // the posted task still runs after onCreate returns.
                                                                                                appFrame.post(new androidx.activity.e_2(20, this));
                                                                                                if (documentPath.endsWith("doc") || documentPath.endsWith("docx") || documentPath.endsWith("pdf") || documentPath.endsWith("txt") || documentPath.endsWith("rtf")) {
                                                                                                } else if (documentPath.endsWith("xls") || documentPath.endsWith("xlsx")) {
                                                                                                }
                                                                                            } catch (Exception e) {
                                                                                                Toast.makeText(this, "Unable To read!!!", Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        }
                                                                                        if (getIntent().hasExtra("_from")) {
                                                                                            String _from = getIntent().getStringExtra("_from");
                                                                                        }
                                                                                    }
                                                                                    // Normal setup ends here; every other path through
                                                                                    // this method reaches the throw below.
                                                                                    return;
                                                                                }
                                                                                // txtMessageAds is the last lookup, so reaching this
                                                                                // line means every other view was found.
                                                                                missingId = R.id.txtMessageAds;
                                                                            } else {
                                                                                missingId = R.id.search_view;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.progress_bar;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.mPageCountView;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.loading;
                                                                }
                                                            } else {
                                                                missingId = R.id.llmainframe;
                                                            }
                                                        } else {
                                                            missingId = R.id.layoutads;
                                                        }
                                                    } else {
                                                        missingId = me.zhanghai.android.materialprogressbar.R.id.image;
                                                    }
                                                } else {
                                                    missingId = R.id.header;
                                                }
                                            } else {
                                                missingId = R.id.edtFind;
                                            }
                                        } else {
                                            missingId = R.id.document_toolbar;
                                        }
                                    } else {
                                        missingId = R.id.btnOk;
                                    }
                                } else {
                                    missingId = R.id.btnForeward;
                                }
                            } else {
                                missingId = R.id.btnClear;
                            }
                        } else {
                            missingId = R.id.btnBackward;
                        }
                    } else {
                        missingId = R.id.appToolbar;
                    }
                } else {
                    missingId = R.id.ad_view_container;
                }
            }
            // getResourceName gives the id in its package:type/name form, which is used in the
            // message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }



        /**
         * Only delegates to the base class; the interstitial fetch is started in onResume instead.
         */
        @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Lazily creates the shared AdManager, makes this activity its callback and starts an
     * interstitial load unless one is already loaded or being fetched.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Ensure AdManager is initialized
        if (DocumentReader.instance.appComponent == null) {
            // Created on first use so that the field reads below do not fail when no manager
            // exists yet.
            DocumentReader.instance.appComponent = new AdManager(null, DocumentReader.instance);
        }

        AdManager adManager = DocumentReader.instance.appComponent;
        adManager.callback = this;
        // The request object is built on every resume, even when no load is started.
        AdRequest  adRequest = new AdRequest(new AdRequestBuilder(18));

        // Check if the ad is loaded and fetching a new ad if needed
        String adId = null;
        Context context = (Context) adManager.context;
        // If the manager has no context, adId stays null and is still handed to AdLoader.load.
        if (context != null) {
            adId = context.getString(R.string.Interstitial);
        }
        Log.d("FFF==", adManager.fetching + " " + "\n" + " " + adManager.adLoaded);
        // fetching is set true before the asynchronous load is requested, so a resume that happens
        // before the load completes skips this block and no second request starts.
        if (!adManager.fetching && !adManager.adLoaded) {
            adManager.fetching = true;
            Log.d("FFF==", "ads fetching start...");
            AdLoader.load(context, adId, adRequest, new InterstitialLoadCallback(0, adManager));
        }
    }


    /**
     * Adds nothing to the base pause behavior.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Restores the page in pageNumber when the activity returns from the stopped state, using the
     * page count of whichever control type is active.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        // pageCount stays 0 when the control is neither type; then only pageNumber 0 passes the
        // range test, and the pn>0 test rejects it.
        int pageCount = 0;
        if(documentManager.getControl().getAppControl() instanceof WPControl){
            pageCount =((WPControl)documentManager.getControl().getAppControl()).getPageCount();
        }
        if(documentManager.getControl().getAppControl() instanceof PGControl){
            pageCount =((PGControl)documentManager.getControl().getAppControl()).getPageCount();
        }
        // Example: with 5 pages and pageNumber 3 the test passes and index 2 is shown; with
        // pageNumber 6 it fails and the view does not move.
        if(pageCount>=pageNumber && !ObjectUtil.isEmpty(pageNumber+"")) {
            int pn =0;
            try {
                pn = pageNumber;
            } catch (Exception ignored) {}
            if(pn>0) {
                    if(!ObjectUtil.isNull(documentManager.getControl())){
                        if(documentManager.getControl().getAppControl() instanceof WPControl){
                            ((WPControl)documentManager.getControl().getAppControl()).showPageView(pn-1);
                        }
                        if(documentManager.getControl().getAppControl() instanceof PGControl){
                            ((PGControl)documentManager.getControl().getAppControl()).showSlidePage(pn-1);
                        }
                    }
                }
            }
    }

    /**
     * Passes the change to the base class without laying out the document again.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * A press while the panel in binding.relativePanel is visible only hides it; otherwise a
     * waiting dialog is shown and control goes to the interstitial or straight to the leave path.
     */
    @Override
    public final void onBackPressed() {
        if (((RelativeLayout) binding.relativePanel).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) binding.relativePanel).setVisibility(View.GONE);
        } else {
            // Same lazy creation as in onResume, so the manager exists even if onResume has not
            // created it.
            if (DocumentReader.instance.appComponent == null) {
                DocumentReader.instance.appComponent = new AdManager(null, DocumentReader.instance);
            }
            AdManager adManager = DocumentReader.instance.appComponent;

            // The dispatcher, not the activity, becomes the ad callback here, because the
            // activity's own onAdEvent ignores every event.
            ActivityAdCallback callback = new CallbackDispatcher(unusedFlag, this);

            // Show the waiting dialog before the interstitial
            ProgressDialogHelper progressDialog = new ProgressDialogHelper(this);
            // The dialog's card gets the window background color, a 20 radius and a 10 elevation
            // before it is shown.
            int color = getResources().getColor(R.color.windowsBackground);
            CardView cardView = progressDialog.card;
            cardView.setCardBackgroundColor(color);
            cardView.setRadius(20.0F);
            cardView.setElevation(10.0F);
            // layoutMode is static on ProgressDialogHelper; when it is null the dialog is never
            // shown, yet the ad branch below still runs.
            String viewType = ProgressDialogHelper.layoutMode;
            if (viewType == null) {
                Log.e("View Type", "Null");
            } else {
                // The Lottie animation plays only in "withLottie" mode and only when the helper
                // holds one.
                if (viewType.equalsIgnoreCase("withLottie")) {
                    LottieAnimationView animationView = progressDialog.animation;
                    if (animationView != null) {
                        animationView.playAnimation();
                    }
                }
                ProgressDialogHelper.layoutMode.equalsIgnoreCase("withGIF");

                progressDialog.dialog.show();
            }
            // With an interstitial ready, the callback is switched to the dispatcher and the
            // showing task is delayed 500 ms on the main looper, so the dialog appears first;
            // TaskRunnable gets the manager, the dialog and this activity.
            if (adManager.interstitialAd != null) {
                Log.d("FFF==", "displayInterstitial.... ");
                adManager.callback = callback;
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(10, adManager, progressDialog, this), 500L);
            } else {
                Log.d("FFF==", "Interstitial is null..failed to display.... ");
                // Without an ad the dialog is closed and event 104 is sent at once, so the back
                // press still ends in leaving the screen.
                progressDialog.dialog.dismiss();
                callback.onAdEvent(104);
            }
        }
    }

    /**
     * Dialog creation for the given id is handed to the document control, which needs
     * documentManager from onCreate.
     */
    @Override
    public final Dialog onCreateDialog( int id) {
        return documentManager.getControl().getDialog(this, id);
    }

    /**
     * Releases the document before the base teardown, and clears the shared callback only while it
     * still points to this activity, so a callback registered by a newer activity or by the
     * dispatcher is left in place.
     */
    @Override
    public final void onDestroy() {
        documentManager.dispose();
        AdManager adManager = DocumentReader.instance.appComponent;
        if (adManager != null && adManager.callback == this) {
            adManager.callback = null;
        }
        super.onDestroy();
    }

    /**
     * Events sent to the activity itself, as registered in onResume, have no effect.
     */
    @Override
    public final void onAdEvent(int eventCode) {}

    /** Leaves the screen after the interstitial step (event 102 of the back dispatcher). */
    public static void backPressedFromInner(DocumentReadActivity activity) {
        activity.leave();
    }

    /** Leaves the screen when no interstitial is shown or it is closed (event 104). */
    public static void backPressedFromAd(DocumentReadActivity activity) {
        activity.leave();
    }

    /**
     * Calls the base onBackPressed directly, skipping the override above, so leaving does not show
     * the dialog or the interstitial again.
     */
    private void leave() {
        super.onBackPressed();
    }
}

