/*
 * Shows the contents of a Dropbox account as a list of files and lets the user move through
 * folders, going back up with the back button. onCreate checks that the required views exist and
 * sets up the toolbar. If no access token is saved, it first checks that exactly one activity in
 * this app handles the Dropbox redirect URI, then starts AuthActivity. onResume takes the token
 * from shared preferences, or from the auth result, and passes it to setupClient. setupClient
 * builds a shared static client once and starts the first listing through loadFiles. pathHistory
 * and currentPath hold the folder being shown, and permission results are sent on to performAction
 * by the DropBoxOption ordinal.
 */
package com.pellezo.docxreader.ui.activities.dropbox;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarHelper;

import com.bumptech.glide.manager.t_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.dropbox.core.android.AuthActivity;
import com.google.android.gms.internal.ads.yo0;
import com.techpulsestudio.documentReader.Pdfreader.R;

import imageloader.ImageDispatcher;
import imageloader.ImageExecutor;
import imageloader.ImageLoader;
import imageloader.ImageRequestHandler;
import imageloader.ImageStats;

import app.clicksupport.ItemClickSupport;

import utils.DeviceUtils;

import http.HttpClient;
import http.HttpClientBuilder;

import httpcommon.HttpUtils;

import com.pellezo.docxreader.ui.activities.dropbox.DropBoxBinding;
import app.pdf.ui.ScreenState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import cloud.CloudFile;

import bytes.ByteCopy;

import kotlin.MultiTypeAdapter;

import platform.SslPlatform;

import config.RequestConfig;

import network.HttpRequestor;
import network.SeekableInput;
import network.SslConfig;
import network.Timeouts;
import network.TlsSocketFactory;

import threading.MainHandler;

import app.docreader.DocumentHelper;

import app.shim.AdRequestBuilder;

import inputcontent.MultiCallback;

import tasks.DownloadTask;
import app.tasks.FileTask;

import dialogs.AlertOkListener;

import auth.Credential;

import options.DropBoxOption;
import options.ToolbarClickListener;

public class DropBoxActivity extends BaseActivity {
    /**
     * Compared with an option's ordinal in onRequestPermissionsResult; ordinal 0 is also the
     * download branch in performAction.
     */
    public static final int DEFAULT_ACTION = 0;
    public DropBoxBinding binding;
    public ProgressDialog loadingDialog;
    public RecyclerView fileList;

    /**
     * Read only by the download branch of performAction; when it is null, that branch logs an
     * error instead of starting a download. onCreate clears it when a token is already saved.
     */
    public CloudFile selectedFile;
    /**
     * The empty string is the root folder; this value is the only argument FileTask receives in
     * loadFiles.
     */
    public String currentPath = "";
    /**
     * setupClient calls loadFiles only while this list is empty, so later calls from onResume do
     * not reload a listing that is already filled.
     */
    public ArrayList files = new ArrayList();
    /**
     * Set to true only in onCreate, when no token is saved and the auth flow begins.
     */
    public boolean authStarted = false;
    /**
     * Stack of visited folder paths whose last entry is the current folder; an empty stack means
     * the root, and onBackPressed pops from the end.
     */
    public final ArrayList pathHistory = new ArrayList();


    /**
     * The field is set to null after dismiss, so a second call, or a call when no dialog was
     * shown, does nothing.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    /**
     * Called from onResume with either the saved token or a token that has just arrived. The
     * Dropbox client and its request config live in static fields, so they are built once per
     * process and reused by later activities.
     */
    public final void setupClient(String access_token) {
        // Once a client exists, the access_token passed in is not read again; only the image
        // loader setup and the first-load check below run.
        if (DeviceUtils.client == null) {
            if (ByteCopy.requestConfig == null) {
                int initFlag = HttpRequestor.initFlag;
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Timeouts are given in milliseconds and checked by HttpUtils.checkDuration; the
                // read timeout value is also used as the write timeout.
                builder.connectTimeout = HttpUtils.checkDuration(Timeouts.connectTimeoutMillis, unit);
                long readTimeout = Timeouts.readTimeoutMillis;
                builder.readTimeout = HttpUtils.checkDuration(readTimeout, unit);
                builder.writeTimeout = HttpUtils.checkDuration(readTimeout, unit);
                TlsSocketFactory socketFactory = SslConfig.socketFactory;
                X509TrustManager trustManager = SslConfig.trustManager;
                // Both SSL parts are checked before either is assigned, so the builder never
                // receives a factory without a matching certificate chain cleaner.
                if (socketFactory == null) {
                    throw new NullPointerException("sslSocketFactory == null");
                }
                if (trustManager == null) {
                    throw new NullPointerException("trustManager == null");
                }
                builder.sslSocketFactory = socketFactory;
                builder.certificateChainCleaner = SslPlatform.instance.buildCertificateChainCleaner(trustManager);
                HttpClient httpClient = new HttpClient(builder);
                SeekableInput requestor = new SeekableInput(httpClient);
                // The config is cached in ByteCopy.requestConfig, so every client built later in
                // the process shares this same HTTP stack and its timeouts.
                ByteCopy.requestConfig = new RequestConfig("pandadocs", null, requestor, 0);
            }
            RequestConfig config = ByteCopy.requestConfig;
            DeviceUtils.client = new ScreenState(config, access_token);
        }
        Context applicationContext = getApplicationContext();
        ScreenState downloader = DeviceUtils.getClient();
        Context ctx = applicationContext;

        // getApplicationContext can return null before the activity is attached; the check runs
        // before ctx is used for the image loader.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        Context appContext = ctx.getApplicationContext();

        t_2 activityListener = new t_2(ctx, 13);
        // The image request handler is built around the same Dropbox client returned by
        // DeviceUtils.getClient.
        ImageRequestHandler requestHandler = new ImageRequestHandler(2, downloader);

        ArrayList box = new ArrayList<>();
        if (box.contains(requestHandler)) {
            throw new IllegalStateException("RequestHandler already registered.");
        }
        // The handler list, the stats object and the referrer handler are all passed to both the
        // dispatcher and the ImageLoader below, so the two share them.
        box.add(requestHandler);

        AdRequestBuilder referrerHandler = new AdRequestBuilder(appContext);
        ImageExecutor cacheManager = new ImageExecutor();
        ImageStats unusedLargeMemoryCache = new ImageStats(referrerHandler);

        MainHandler func = ImageLoader.mainHandler;

        ImageDispatcher loader = new ImageDispatcher(appContext, cacheManager, func, activityListener, referrerHandler, unusedLargeMemoryCache);

        new ImageLoader(appContext, loader, referrerHandler, box, unusedLargeMemoryCache);

        // Only the first load happens here; later listings are started by loadFiles in
        // onBackPressed or from other callers.
        if (files.size() == 0) {
            loadFiles();
        }
    }


    /**
     * The dialog cannot be cancelled, so the screen is blocked until dismissLoading runs. The
     * listing is fetched by FileTask on the current client for currentPath alone.
     */
    public final void loadFiles() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading files...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        new FileTask(DeviceUtils.getClient(), new MultiTypeAdapter(19, this), 0).execute(new String[] {currentPath});
    }


    /**
     * Dispatches on the option's ordinal. Ordinal 0 downloads selectedFile, ordinal 1 only logs a
     * debug line, and any other ordinal logs an error. For example, ordinal 0 with selectedFile
     * null logs "No file selected to download." and starts no task.
     */
    public final void performAction(DropBoxOption option) {
        String str;
        int ordinal = option.ordinal();
        if (ordinal == 0) {
            CloudFile tmpFile = selectedFile;
            if (tmpFile != null) {
                // The spinner is shown before the task starts and is passed to DocumentHelper
                // along with this activity.
                ProgressDialog downloadFileProgress = new ProgressDialog(this);
                downloadFileProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                downloadFileProgress.setCancelable(false);
                downloadFileProgress.setMessage("Downloading");
                downloadFileProgress.show();
                new DownloadTask(this, DeviceUtils.getClient(), new DocumentHelper(this, downloadFileProgress, 7)).execute(tmpFile);
                return;
            }
            str = "No file selected to download.";
        } else if (ordinal != 1) {
            str = "Can't perform unhandled file action: " + option;
        } else {
            Log.d("DropBoxActivity", "performAction: will be implemented if necessary");
            return;
        }
        Log.e("DropBoxActivity", str);
    }

    /**
     * The view lookups run one after another and each needs the one before it to succeed. When a
     * token is already saved, onCreate only clears the selection, because the client is set up in
     * onResume, which runs right after.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        boolean appChecked = false;
        View view = layoutInflater.inflate(R.layout.activity_drop_box, null, false);
        RoundCornerLayout layout = (RoundCornerLayout) view;
        // Holds the ID of the lookup in progress; each successful lookup moves it on. When a
        // lookup fails, the code falls through and names the first missing view.
        int missingId = R.id.appToolbar;
        AppToolBar bar = (AppToolBar) com.bumptech.glide.d_2.t(view, R.id.appToolbar);
        if (bar != null) {
            missingId = R.id.header;
            View headerView = com.bumptech.glide.d_2.t(view, R.id.header);
            if (headerView != null) {
                v_2 header = v_2.b(headerView);
                missingId = R.id.recycler;
                RecyclerView recycler = (RecyclerView) com.bumptech.glide.d_2.t(view, R.id.recycler);
                if (recycler != null) {
                    binding = new DropBoxBinding(layout, bar, header, recycler, 0);
                    setContentView(layout);
                    setupSystemBars();
                    adaptFitsSystemWindows(getWindow().getDecorView());

                    ((AppGradientTextView) binding.header.f).setTextAppearance(this, R.style.PageTitleBold);
                    ((AppGradientTextView) binding.header.f).applyFontStyle(1, this);

                    // The back arrow is drawn with the blue start and end colors and the exit icon
                    // with the start color only. Their listeners are built with codes 0 and 1.
                    ToolbarHelper helper = new ToolbarHelper(binding.appToolbar, this);
                    helper.setNavigation(R.drawable.back_arrow, this.getResources().getColor(R.color.blue_start),
                            this.getResources().getColor(R.color.blue_end),
                            new ToolbarClickListener(this, 0));

                    helper.setPrimaryAction(R.drawable.ic_baseline_exit_to_app_24, this.getResources().getColor(R.color.blue_start),
                            new ToolbarClickListener(this, 1));

                    ((AppGradientTextView) binding.header.f).setText("DropBox");
                    binding.appToolbar.setToolbarTitle("Dropbox");

                    fileList = binding.recycler;

                    // A LinearLayoutManager lays rows out vertically by default.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

                    fileList.setLayoutManager(layoutManager);

                    // An ItemClickSupport stored as a tag on the RecyclerView is reused; otherwise
                    // a new one is made. The callback is set in both cases.
                    ItemClickSupport support = (ItemClickSupport) fileList.getTag(R.id.item_click_support);
                    (support == null ? new ItemClickSupport(fileList) : support).callback = new MultiCallback(10, this);
                    // A missing token in the "dropbox-pandadocs" preferences is the only trigger
                    // for the auth flow.
                    if (getSharedPreferences("dropbox-pandadocs", Context.MODE_PRIVATE).getString("access-token", null) == null) {
                        authStarted = true;
                        Object obj = AuthActivity.O;
                        // The Dropbox redirect scheme must be handled by this app only before authentication starts
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("db-YOUR_APP_KEY://1/connect"));
                        // Finds every activity that can handle the redirect URI. If there is none,
                        // the manifest lacks the scheme and onCreate throws.
                        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
                        if (list == null || list.size() == 0) {
                            throw new IllegalStateException("URI scheme in your app's manifest is not set up correctly. You should have a "
                                    + AuthActivity.class.getName() + " with the scheme: db-YOUR_APP_KEY");
                        }
                        // When more than one activity matches, only the alert is shown: appChecked
                        // stays false, so AuthActivity is never started.
                        if (list.size() > 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Security alert");
                            builder.setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.");
                            builder.setPositiveButton("OK", new AlertOkListener());
                            builder.show();
                        } else {
                            ResolveInfo info = list.get(0);
                            // The single match must belong to this package; otherwise onCreate
                            // throws instead of starting auth.
                            if (info == null || info.activityInfo == null
                                    || !getPackageName().equals(info.activityInfo.packageName)) {
                                throw new IllegalStateException("There must be a " + AuthActivity.class.getName()
                                        + " within your app's package registered for your URI scheme (db-YOUR_APP_KEY). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same accesstoken pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it.");
                            }
                            appChecked = true;
                        }
                        // Both outcomes return here, so the selectedFile reset below runs only
                        // when a token was already saved.
                        if (appChecked) {
                            AuthActivity.c("YOUR_APP_KEY", "www.dropbox.com", "1", null);
                            startActivity(new Intent(this, AuthActivity.class));
                        }
                        return;
                    }

                    selectedFile = null;
                    return;
                }
            }
        }
        // Reached only when one of the three view lookups returned null; missingId names that
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The request code is the ordinal of the DropBoxOption that asked for the permission; a code
     * outside VALUES throws before anything else is done.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String str;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode < 0 || requestCode >= DropBoxOption.VALUES.length) {
            throw new IllegalArgumentException(yo0.k("Invalid FileAction code: ", requestCode));
        }
        DropBoxOption action = DropBoxOption.VALUES[requestCode];
        int length = grantResults.length;
        boolean permissionsGranted = true;
        int i = 0;
        while (true) {
            // An empty grantResults array leaves permissionsGranted true, so the action runs.
            if (i >= length) {
                break;
            } else if (grantResults[i] == -1) {
                Log.w("DropBoxActivity", "User denied " + permissions[i] + " permission to perform file action: " + action);
                permissionsGranted = false;
                break;
            } else {
                i++;
            }
        }
        if (permissionsGranted) {
            performAction(action);
            return;
        }
        // When permission is denied, ordinal 0 (download) and ordinal 1 (upload) each show a
        // toast; any other ordinal returns silently.
        int ordinal = action.ordinal();
        if (ordinal == DEFAULT_ACTION) {
            str = "Can't download file: write access denied. Please grant storage permissions to use this functionality.";
        } else if (ordinal != 1) {
            return;
        } else {
            str = "Can't upload file: read access denied. Please grant storage permissions to use this functionality.";
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, str, 1).show();
    }

    @Override
    public final void onResume() {
        Credential tokens;
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("dropbox-pandadocs", Context.MODE_PRIVATE);
        String access_token2 = prefs.getString("access-token", null);
        // With no saved token, a credential is built only if the auth result carries a non-empty
        // token, secret and uid.
        if (access_token2 == null) {
            Intent intent = AuthActivity.P;
            tokens = null;

            if (intent != null) {
                String token = intent.getStringExtra("ACCESS_TOKEN");
                String secret = intent.getStringExtra("ACCESS_SECRET");
                String uid = intent.getStringExtra("UID");
                if (token != null && !"".equals(token) && secret != null && !"".equals(secret) && uid != null && !"".equals(uid)) {
                    String key = intent.getStringExtra("CONSUMER_KEY");
                    String refreshToken = intent.getStringExtra("REFRESH_TOKEN");
                    long expires_at = intent.getLongExtra("EXPIRES_AT", -1L);
                    // A missing EXPIRES_AT extra gives the default -1, which becomes a null
                    // expiry; 0 or any larger value is kept.
                    Long expiresAt = expires_at >= 0 ? expires_at : null;
                    tokens = new Credential(expiresAt, secret, refreshToken, key, null);
                }
            }
            String token = null;
            // The token is saved before setupClient runs, so the next onResume takes the
            // saved-token branch.
            if (tokens != null) {
                token = tokens.accessToken;
            }
            if (token != null) {
                prefs.edit().putString("access-token", token).apply();
                setupClient(token);
                return;
            }
            // No token yet, for example while auth is still in progress or was left unfinished: no
            // client is built and no listing is loaded.
            return;
        }
        setupClient(access_token2);
    }

    /**
     * At the root, back closes the activity; otherwise it pops one folder and reloads.
     */
    @Override
    public final void onBackPressed() {

        if (pathHistory.size() == 0) {
            finish();
        } else {

            pathHistory.remove(pathHistory.size() - 1);


            // When the pop leaves the stack empty, the screen returns to the root, with an empty
            // path and the "Dropbox" title.
            if (pathHistory.size() == 0) {

                currentPath = "";

                ((AppGradientTextView) binding.header.f).setText("Dropbox");
                binding.appToolbar.setToolbarTitle("Dropbox");
            } else {


                currentPath = (String) pathHistory.get(pathHistory.size() - 1);


                // The title is the last path segment. For example, history ["/a", "/a/b"] pops to
                // "/a", which splits to ["", "a"], so the title is "a". "/" splits to an empty
                // array, so the title falls back to "Dropbox".
                String[] parts = currentPath.split("/");
                if (parts.length > 0) {

                    ((AppGradientTextView) binding.header.f).setText(parts[parts.length - 1]);
                    binding.appToolbar.setToolbarTitle(parts[parts.length - 1]);

                } else {
                    ((AppGradientTextView) binding.header.f).setText("Dropbox");
                    binding.appToolbar.setToolbarTitle("Dropbox");

                }
            }

            // Reloads the listing for the new currentPath, for both the root and a subfolder,
            // behind the blocking dialog.
            loadFiles();


        }
    }

}
