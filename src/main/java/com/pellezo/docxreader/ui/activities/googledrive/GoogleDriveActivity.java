/*
 * Shows the contents of a Google Drive folder in a RecyclerView and lets the user move between
 * folders. onCreate binds the toolbar, header and list, then either rebuilds a Drive client for
 * the account name saved in preferences and lists files, or starts Google sign-in. The sign-in
 * result comes back through onActivityResult as a PendingTask whose listeners run on the main
 * thread. loadFiles lists currentFolderId on the TaskRunner's executor. currentFolderId and
 * folderStack hold the navigation state that onBackPressed unwinds before the activity finishes.
 */
package com.pellezo.docxreader.ui.activities.googledrive;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.h4_2;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import auth.SignInModeMap;
import auth.SignInResult;

import app.pdf.ui.ToolbarBinding;

import callback.DelegatingCallback;

import client.SignInClient;

import app.clicksupport.ItemClickSupport;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.yo0;
import com.techpulsestudio.documentReader.Pdfreader.R;

import drive.DriveBuilder;
import drive.DriveService;

import driveui.FileAction;
import driveui.FileActionCallback;
import driveui.ToolbarClickListener;

import app.executor.TaskRunner;

import http.HttpTransport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;

import json.JsonFactoryImpl;

import logging.LogHelper;

import request.DriveRequest;

import app.shim.TypedWrapper;

import signin.SignIn;

import taskutil.TaskFactory;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.Scheduler;
import tasks.TaskExecutors;
import tasks.TaskRunnable;

import toolbar.ToolbarHelper;

public class GoogleDriveActivity extends BaseActivity {
    public static final int REQUEST_CODE_SIGN_IN;
    /**
     * Stays null until onCreate matches a saved account, and loadFiles does nothing while it is
     * null.
     */
    public TaskRunner driveManager;
    /**
     * A new dialog is created on every loadFiles call.
     */
    public ProgressDialog progressDialog;
    public ToolbarBinding binding;
    public RecyclerView recyclerView;
    public ArrayList files = new ArrayList<>();

    /**
     * The empty string is the value used for the top level: onBackPressed sets it when the stack
     * is empty and restores the "Google Drive" title.
     */
    public String currentFolderId = "";
    /**
     * Holds DriveFile entries for entered folders, and the last entry is the folder being shown.
     * onBackPressed pops it and reads the new last entry's id and name.
     */
    public final ArrayList folderStack = new ArrayList<>();

    public ToolbarHelper toolbarHelper;

    static {
        REQUEST_CODE_SIGN_IN = 0;
    }

    /**
     * Shows a non-cancelable progress dialog, then queues a list request for the current folder on
     * the manager's executor. Results and failures both reach FileActionCallback instances on the
     * main thread.
     */
    public final void loadFiles() {
        if (this.driveManager != null) {
            (progressDialog = new ProgressDialog(this)).setMessage("Loading files...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            TaskRunner manager = this.driveManager;
            String folderId = this.currentFolderId;
            Executor executor = manager.executor;
            DriveRequest listRequest = new DriveRequest(1, manager, folderId);
            // The executor is checked after the request is built but before anything is queued, so
            // a null executor throws with the dialog already showing.
            if (executor == null) {
                throw new NullPointerException("Executor must not be null");
            }
            PendingTask listTask = new PendingTask();
            // The TaskRunnable runs the request off the UI thread and settles listTask with its
            // outcome.
            executor.execute(new TaskRunnable(listTask, listRequest, 3));
            FileActionCallback onSuccess = new FileActionCallback(this);
            // Both listeners are scheduled on the main thread so the callbacks can update views.
            Scheduler scheduler = TaskExecutors.MAIN_THREAD;
            listTask.addOnSuccessListener(scheduler, onSuccess);
            FileActionCallback onFailure = new FileActionCallback(this);
            CompletionListener failureListener = PendingTask.onFailure(scheduler, onFailure);
            listTask.listeners.add(failureListener);
            // Called last, after both the success and failure listeners are attached to the task.
            listTask.flushIfComplete();
        }
    }

    /**
     * Builds sign-in options from the defaults plus the drive.readonly scope, creates the sign-in
     * intent that suits the client's implementation, and launches it with request code 1, which
     * onActivityResult checks.
     */
    public final void startSignIn() {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.K;
        new HashSet<>();
        new HashMap<>();
        com.bumptech.glide.c_2.k(defaultOptions);
        // A new set is built from the default scopes, so the scopes added below do not change the
        // shared default options.
        HashSet scopeSet = new HashSet<>(defaultOptions.b);
        boolean serverAuthCodeRequested = defaultOptions.n;
        boolean forceCodeForRefreshToken = defaultOptions.r;
        boolean idTokenRequested = defaultOptions.i;
        String serverClientId = defaultOptions.x;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.y;
        HashMap extensions = GoogleSignInOptions.f(defaultOptions.I);
        String logSessionId = defaultOptions.J;
        scopeSet.add(GoogleSignInOptions.L);
        Scope driveScope = new Scope(1, "https://www.googleapis.com/auth/drive.readonly");
        Scope[] extraScopes = new Scope[0];
        scopeSet.add(driveScope);
        scopeSet.addAll(Arrays.asList(extraScopes));
        // Scope O is dropped only when scope P is also present.
        if (scopeSet.contains(GoogleSignInOptions.P)) {
            Scope redundantScope = GoogleSignInOptions.O;
            if (scopeSet.contains(redundantScope)) {
                scopeSet.remove(redundantScope);
            }
        }
        // The drive scope was just added, so the set is never empty here. The test therefore
        // passes whenever an ID token is requested, whatever the account.
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.M);
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopeSet), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        SignInClient googleSignInClient = new SignInClient(this, signInOptions);
        // Pick the sign-in intent variant supported on this device
        int mode = SignInModeMap.MODES[googleSignInClient.getImplementation() - 1];
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) googleSignInClient.options;
        Context context = googleSignInClient.context;
        Intent signInIntent;
        // Mode 1 gives the intent the APPAUTH_SIGN_IN action, mode 2 leaves the intent unchanged,
        // and any other mode gives it the NO_IMPL action.
        switch (mode) {
            case 1:
                {
                    SignIn.LOG.debug("getFallbackSignInIntent()");
                    signInIntent = SignIn.createIntent(context, googleSignInOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                signInIntent = SignIn.createIntent(context, googleSignInOptions);
                break;
            default:
                {
                    SignIn.LOG.debug("getNoImplementationSignInIntent()");
                    signInIntent = SignIn.createIntent(context, googleSignInOptions);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        startActivityForResult(signInIntent, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result for request code 1 with data is handled. Every call, handled or
        // not, still reaches super below.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            LogHelper logHelper = SignIn.LOG;
            SignInResult signInResult;
            // When neither the status extra nor the account extra is present, there is no result,
            // and the task fails with Status.y.
            if (!intent.hasExtra("googleSignInStatus") && !intent.hasExtra("googleSignInAccount")) {
                signInResult = null;
            } else {
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                Status statusExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
                // A returned account replaces the status extra with Status.r, so a present account
                // decides the outcome whatever status came with it.
                Status resultStatus = googleSignInAccount != null ? Status.r : statusExtra;
                signInResult = new SignInResult(googleSignInAccount, resultStatus);
            }
            Status status;
            PendingTask pendingTask;
            if (signInResult == null) {
                status = Status.y;
                pendingTask = TaskFactory.forException(com.bumptech.glide.e_2.H(status));
            } else {
                status = signInResult.status;
                // A status code of zero or less counts as success only if an account is present.
                // For example, code 0 with an account resolves the task with that account, while
                // code 0 without one fails it.
                if (status.b <= 0) {
                    GoogleSignInAccount signedInAccount = signInResult.account;
                    if (signedInAccount != null) {
                        pendingTask = new PendingTask();
                        pendingTask.setResult(signedInAccount);
                    } else {
                        pendingTask = TaskFactory.forException(com.bumptech.glide.e_2.H(status));
                    }
                } else {
                    pendingTask = TaskFactory.forException(com.bumptech.glide.e_2.H(status));
                }
            }
            // TypedWrapper receives the account on success and DelegatingCallback receives
            // failures, both on the main thread.
            TypedWrapper typedWrapper = new TypedWrapper(15, this);
            Scheduler scheduler = TaskExecutors.MAIN_THREAD;
            pendingTask.addOnSuccessListener(scheduler, typedWrapper);
            DelegatingCallback failureCallback = new DelegatingCallback(17, this);
            CompletionListener failureListener = PendingTask.onFailure(scheduler, failureCallback);
            pendingTask.listeners.add(failureListener);
            pendingTask.flushIfComplete();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Decides whether onCreate returns after loading files or falls through to startSignIn.
        boolean accountRestored = false;
        View view = layoutInflater.inflate(R.layout.activity_google_drive, null, false);
        RoundCornerLayout layout = (RoundCornerLayout) view;
        // Records which view lookup is in progress so the exception at the end can name it. For
        // example, if the header is missing, missingId is R.id.header when the code reaches the
        // throw.
        int missingId = R.id.appToolbar;
        AppToolBar appToolBar = (AppToolBar) com.bumptech.glide.d_2.t(view, R.id.appToolbar);
        if (appToolBar != null) {
            missingId = R.id.header;
            View headerView = com.bumptech.glide.d_2.t(view, R.id.header);
            if (headerView != null) {
                v_2 header = v_2.b(headerView);
                missingId = R.id.recycler;
                RecyclerView recycler = (RecyclerView) com.bumptech.glide.d_2.t(view, R.id.recycler);
                if (recycler != null) {
                    // The binding is built only after the toolbar, the header and the list have
                    // all been found.
                    this.binding = new ToolbarBinding(layout, appToolBar, header, recycler, 1);
                    setContentView(layout);
                    setupSystemBars();
                    adaptFitsSystemWindows(getWindow().getDecorView());
                    ((AppGradientTextView) this.binding.header.f).setTextAppearance(this, R.style.PageTitleBold);
                    ((AppGradientTextView) this.binding.header.f).applyFontStyle(1, this);
                    AppToolBar toolBar = this.binding.toolbar;
                    (this.toolbarHelper = new ToolbarHelper(toolBar, this))
                            .setNavigation(R.drawable.back_arrow,
                            getResources().getColor(R.color.blue_start),
                            getResources().getColor(R.color.blue_end),
                            new ToolbarClickListener(this, 0));
                    this.toolbarHelper.setPrimaryAction(R.drawable.ic_baseline_exit_to_app_24,
                            getResources().getColor(R.color.blue_start),
                            new ToolbarClickListener(this, 1));
                    ((AppGradientTextView) this.binding.header.f).setText("Google Drive");
                    this.binding.toolbar.setToolbarTitle("Google Drive");
                    this.recyclerView = this.binding.recycler;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    this.recyclerView.setLayoutManager(linearLayoutManager);
                    RecyclerView recyclerView3 = this.recyclerView;
                    // Reuses the ItemClickSupport stored as the list's tag if there is one,
                    // otherwise creates one, and in either case routes item clicks to
                    // FileActionCallback.
                    ItemClickSupport clickSupport = (ItemClickSupport) recyclerView3.getTag(R.id.item_click_support);
                    (clickSupport == null ? new ItemClickSupport(recyclerView3) : clickSupport).callback = new FileActionCallback(this);
                    // This credential asks for the drive.file scope, which differs from the
                    // drive.readonly scope requested by startSignIn.
                    h4_2 credential = h4_2.d(this, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
                    SharedPreferences sharedPreferences = getSharedPreferences("googledrive-pandadocs", 0);
                    // Reuse the previously selected account if it is still on the device
                    if (sharedPreferences.getString("selectedAccount", null) != null) {
                        // Goes through the device's Google accounts in order and stops at the
                        // first whose name equals the saved selectedAccount value.
                        Account[] accounts = ((AccountManager) ((DelegatingCallback) credential.c).target).getAccountsByType("com.google");
                        int length = accounts.length;
                        int index = 0;
                        while (index < length) {
                            Account account = accounts[index];
                            if (!account.name.equals(sharedPreferences.getString("selectedAccount", null))) {
                                index++;
                                continue;
                            }
                            // The credential needs the matched account and its name before the
                            // Drive service is built from it.
                            credential.n = account;
                            credential.i = account.name;
                            HttpTransport transport = new HttpTransport();
                            JsonFactoryImpl jsonFactory = new JsonFactoryImpl();
                            DriveBuilder driveBuilder = new DriveBuilder(transport, jsonFactory, credential);
                            driveBuilder.applicationName = "PandaDocs";
                            DriveService driveService = new DriveService(driveBuilder);
                            this.driveManager = new TaskRunner(driveService);
                            loadFiles();
                            accountRestored = true;
                            break;
                        }
                        // If no account name matched, the loop ends with the flag false and
                        // control falls through to startSignIn.
                        if (accountRestored) {
                            Log.d("GoogleDriveActivity", "showAds: ");
                            return;
                        }
                    }
                    startSignIn();
                    return;
                }
            }
        }
        // Reached only when one of the three required views is missing, and missingId names the
        // first one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String str = "GoogleDriveActivity";
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is an index into FileAction.ACTIONS. A negative code, or one equal to
        // or beyond the array length, ends at the IllegalArgumentException below.
        if (requestCode >= 0) {
            FileAction[] fileActions = FileAction.ACTIONS;
            if (requestCode < fileActions.length) {
                FileAction fileAction = fileActions[requestCode];
                boolean allGranted = false;
                int index = 0;
                // allGranted becomes true only if no result equals -1, which is PERMISSION_DENIED,
                // so an empty grantResults array also counts as granted. The first denial is
                // logged and ends the loop.
                while (true) {
                    if (index >= grantResults.length) {
                        allGranted = true;
                        break;
                    }
                    if (grantResults[index] == -1) {
                        Log.w(str, "User denied " + permissions[index] + " permission to perform file action: " + fileAction);
                        break;
                    }
                    index++;
                }
                String message;
                // When every permission is granted, ordinal 1 only logs and returns, ordinal 0
                // logs an error, and any other action is logged as unhandled.
                if (allGranted) {
                    int ordinal = fileAction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            Log.d(str, "performAction: will be implemented if necessary");
                            return;
                        }
                        message = "Can't perform unhandled file action: " + fileAction;
                    } else {
                        message = "No file selected to download.";
                    }
                    Log.e(str, message);
                    return;
                }
                // When a permission is denied, download and upload show a long toast (duration 1
                // is LENGTH_LONG), and any other action returns without a message.
                int ordinal2 = fileAction.ordinal();
                if (ordinal2 == 0) {
                    message = "Can't download file: write access denied. Please grant storage permissions to use this functionality.";
                } else if (ordinal2 == 1) {
                    message = "Can't upload file: read access denied. Please grant storage permissions to use this functionality.";
                } else {
                    return;
                }
                Toast.makeText(this, message, 1).show();
                return;
            }
        } else {
            FileAction[] fileActions2 = FileAction.ACTIONS;
        }
        throw new IllegalArgumentException(yo0.k("Invalid FileAction code: ", requestCode));
    }

    @Override
    public final void onBackPressed() {
        ArrayList folderStack = this.folderStack;
        // With no folder entered, Back closes the activity.
        if (folderStack.size() == 0) {
            finish();
            return;
        }
        // Pops the folder being shown. If folders remain, the new last entry becomes current. For
        // example, a stack of [A, B] becomes [A], and the activity reloads A with its name as the
        // title.
        folderStack.remove(folderStack.size() - 1);
        if (folderStack.size() != 0) {
            drive.DriveFile folder = (drive.DriveFile) folderStack.get(folderStack.size() - 1);
            currentFolderId = folder.id;
            ((AppGradientTextView) binding.header.f).setText(folder.name);
            binding.toolbar.setToolbarTitle(folder.name);
            loadFiles();
            return;
        }
        // Popping the last entry returns to the top level, and the titles are reset before
        // reloading.
        currentFolderId = "";
        ((AppGradientTextView) binding.header.f).setText("Google Drive");
        binding.toolbar.setToolbarTitle("Google Drive");
        loadFiles();
    }
}
