/*
 * Gathers unrelated helpers. It resolves document content URIs to file paths, provides a default
 * storage folder, converts drawables to RoundedBitmapDrawable, and launches ad overlay and click
 * intents, alongside implementations of player, codec, track, network and upstream interfaces.
 * Path resolution runs from getFilePath to getDownloadsPath and then to getDataColumn for download
 * documents. Ad launches run from openAdOverlay to launchOverlayIntent and then to launchIntent,
 * which reports back through LaunchCallback and LaunchListener. Many interface methods delegate to
 * platform calls or return fixed values. initOnce is the one that shares state, setting the
 * ClockState value once under locks.
 */
package app.docreader.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.rd_2;
import com.google.android.gms.internal.ads.yo0;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import app.adclient.ClickListener;
import app.adclient.ClientConfig;
import app.adoverlay.LaunchCallback;
import app.adoverlay.LaunchListener;
import app.adoverlay.OverlayIntentData;
import app.adroot.AppRoot;
import app.adutil.AdLog;
import app.adutil.BrowserLauncher;
import app.codec.CodecAdapter;
import app.codec.CodecAdapterFactory;
import app.codec.CodecListSource;
import app.codec.SyncCodecAdapter;
import app.util.ArrayHelper;
import app.holders.ItemHolder;
import app.init.Initializer;
import app.network.NetworkTypeSource;
import app.player.PlayerComponent;
import kotlin.jvm.internal.Intrinsics;
import app.share.RoundedBitmapDrawable;
import app.shim.AdRequestBuilder;
import app.track.TrackConfig;
import app.track.TrackMapper;
import app.track.TrackMapperFactory;
import app.track.TrackOptions;
import app.upstream.ResponseParser;
import app.upstream.SourceInputStream;
import app.upstream.TimestampMapper;
import app.upstream.UpstreamComponent;
import app.util.ClockState;
import app.util.TextParser;

/**
 * Every constructor ignores its argument and the class declares no fields, so all instances behave
 * the same.
 */
public class PathUtils implements PlayerComponent, CodecListSource, CodecAdapterFactory, Initializer, TimestampMapper, TrackMapperFactory, NetworkTypeSource, ResponseParser, UpstreamComponent {
    public PathUtils(ReaderConfig config) {
    }

    /**
     * Returns the same constant whatever context or telephony manager is passed.
     */
    public int getMaxWaitTime(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public void onActivityPrepared(Activity activity) {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        // Delegates to the platform codec list. The index must be between 0 and getCodecCount()
        // minus 1.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final CodecAdapter wrapCodec(MediaCodec mediaCodec) {
        return new SyncCodecAdapter(mediaCodec);
    }

    @Override
    public final boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the secure-playback feature with the video/avc MIME type; the capabilities
        // are not consulted.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final TimestampMapper createDecoder(TrackConfig trackConfig, TrackOptions trackOptions) {
        return new TrackMapper(trackConfig, trackOptions);
    }

    @Override
    public final TimestampMapper createDefaultDecoder() {
        // Uses TrackConfig.DEFAULT with no options.
        return new TrackMapper(TrackConfig.DEFAULT, null);
    }

    @Override
    public final boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Reports every format as unsupported.
        return false;
    }

    @Override
    public final void initOnce() throws IOException {
        // initLock serialises callers, so readValue runs at most once at a time. stateLock guards
        // initialized and value, and the slow read happens outside it. A later call sees
        // initialized and returns early. If readValue throws IOException, initialized stays false
        // and the next call tries again.
        synchronized (ClockState.initLock) {
            Object stateLock = ClockState.stateLock;
            synchronized (stateLock) {
                if (ClockState.initialized) {
                    return;
                }
            }
            long value = ClockState.readValue();
            synchronized (stateLock) {
                ClockState.value = value;
                ClockState.initialized = true;
            }
        }
    }

    @Override
    public final Object readResponse(Uri uri, SourceInputStream inputStream) throws IOException {
        // Only the first line of the stream is parsed. On an empty stream readLine returns null,
        // and that null is what parseLine receives.
        return TextParser.parseLine(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    public PathUtils(DocumentConfig config) {
    }

    public PathUtils(ViewerConfig config) {
    }

    public PathUtils(yo0 context) {
    }

    public static AdRequestBuilder createCompositeHolder(ItemHolder... holders) {
        return new AdRequestBuilder(16, holders);
    }

    public static String getDefaultStorageLocation() {
        File file;
        String message;
        // API 30 and above use the public Documents folder; older versions use the storage root.
        // The double slash collapses when File normalises the path.
        if (Build.VERSION.SDK_INT >= 30) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "//AllDocumentReader/data");
            message = "getDefaultStorageLocation:  android 10 greater";
        } else {
            file = new File(Environment.getExternalStorageDirectory() + "//AllDocumentReader/data");
            message = "getDefaultStorageLocation:  android 10 less";
        }
        Log.e("TAG", message);
        // mkdirs creates any missing parents. The second check tries mkdir once more and only logs
        // if the folder is still missing, so the path is returned even when it could not be
        // created.
        if (!file.exists()) {
            file.mkdirs();
        }
        if (!file.exists() && !file.mkdir()) {
            Log.e("Error", "Directory could not be created");
        }
        Log.e("TAG", "getDefaultStorageLocation: " + file.getAbsolutePath());
        // The trailing slash lets callers append a file name directly.
        return file.getAbsolutePath() + "/";
    }

    /**
     * Drive URIs and non-document URIs give null. Example: "primary:Docs/a.pdf" gives
     * <external>/Docs/a.pdf, and a bare "primary" gives the root with a slash. Another volume id
     * such as "X1:a.pdf" gives "/storage/X1/a.pdf".
     */
    public static String getFilePath(Context context, Uri uri) {
        if (!"com.google.android.apps.docs.storage".equals(uri.getAuthority())
                && !"com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority())
                && DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] split = documentId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    if (split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return Environment.getExternalStorageDirectory() + "/";
                }
                return "/storage/" + documentId.replace(":", "/");
            }
            // Raw download URIs are matched by a substring of the whole URI before the authority
            // check, so they take the branch that rebuilds subfolders.
            if (String.valueOf(uri).contains("com.android.providers.downloads.documents/document/raw")) {
                return getDownloadsPath(context, uri, true);
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                return getDownloadsPath(context, uri, false);
            }
        }
        return null;
    }

    /**
     * Builds a path under the external Download folder from the row's display name. When there is
     * no display name, it falls back to the document id.
     */
    public static String getDownloadsPath(Context context, Uri uri, boolean isRawDocument) {
        String displayName = null;
        String[] projection = {"_display_name"};
        // Only the display name column is queried. The cursor is closed on both the normal and the
        // failing path, and a failure while closing is added to the original error as suppressed.
        Cursor query = context.getContentResolver().query(uri, projection, null, null, null);
        String result = null;
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    displayName = query.getString(query.getColumnIndexOrThrow(projection[0]));
                }
            } catch (Throwable th) {
                try {
                    query.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            query.close();
        }
        String subPath = "";
        if (isRawDocument) {
            // Only %2F, %20 and %3A are decoded before splitting on slashes. The segments from six
            // back to three from the end are checked for "Download", so the URI needs at least six
            // segments. For ".../document/raw:/storage/emulated/0/Download/A/b.pdf", part3 is
            // "Download", so the subfolder is built from part2 "A".
            String[] split = String.valueOf(uri).replace("%2F", "/").replace("%20", " ").replace("%3A", ":").split("/");
            String part2 = split[split.length - 2];
            String part3 = split[split.length - 3];
            String part4 = split[split.length - 4];
            String part5 = split[split.length - 5];
            if (split[split.length - 6].equals("Download")) {
                StringBuilder builder = yo0.r(part5, "/");
                builder.append(part4);
                builder.append("/");
                builder.append(part3);
                builder.append("/");
                subPath = ArrayHelper.concat(builder, part2, "/");
            } else if (part5.equals("Download")) {
                StringBuilder sb = new StringBuilder();
                sb.append(part4);
                sb.append("/");
                sb.append(part3);
                sb.append("/");
                subPath = ArrayHelper.concat(sb, part2, "/");
            } else if (part4.equals("Download")) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(part3);
                sb2.append("/");
                subPath = ArrayHelper.concat(sb2, part2, "/");
            } else if (part3.equals("Download")) {
                subPath = ArrayHelper.concat(new StringBuilder(), part2, "/");
            } else {
                // With no Download segment at those depths, the file is placed directly under
                // Download.
                subPath = null;
            }
        }
        // A display name, when found, always decides the result; the document id lookup below runs
        // only without one.
        if (displayName != null) {
            StringBuilder sb3 = new StringBuilder();
            if (subPath != null) {
                sb3.append(Environment.getExternalStorageDirectory().toString());
                sb3.append("/Download/");
                sb3.append(subPath);
            } else {
                sb3.append(Environment.getExternalStorageDirectory().toString());
                sb3.append("/Download/");
            }
            sb3.append(displayName);
            return sb3.toString();
        }
        String documentId = DocumentsContract.getDocumentId(uri);
        if (!TextUtils.isEmpty(documentId)) {
            if (documentId.startsWith("raw:")) {
                result = documentId.replaceFirst("raw:", "");
            }
            try {
                result = getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the _data column of the first row. It returns null when the query gives no cursor or
     * no rows, or when an Exception is thrown; such exceptions are logged, not rethrown.
     */
    public static String getDataColumn(Context context, Uri uri) {
        String string = null;
        String[] projection = {"_data"};
        try {
            Cursor query = context.getContentResolver().query(uri, projection, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        string = query.getString(query.getColumnIndexOrThrow(projection[0]));
                    }
                } catch (Throwable th) {
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
            }
            if (query != null) {
                query.close();
            }
        } catch (Exception e) {
            Log.e("Error", " " + e.getMessage());
        }
        return string;
    }

    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    public int getCellNetworkType(Context context) {
        // Reads the network type from the system TelephonyManager service.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    @Override
    public final long scaleTimestamp(long timestamp) {
        // Timestamps pass through unchanged.
        return timestamp;
    }

    public static Drawable toBitmapDrawable(Drawable drawable, final Resources resources) {
        Bitmap createBitmap;
        // Null and already-rounded drawables are returned as they are.
        if (drawable == null || drawable instanceof RoundedBitmapDrawable) {
            return drawable;
        }
        // Each layer is converted recursively and replaced in place, and the same LayerDrawable is
        // returned.
        if (drawable instanceof LayerDrawable) {
            final LayerDrawable layerDrawable = (LayerDrawable) drawable;
            for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
                // Replacing a layer by index needs API 23; older versions replace it through the
                // layer id instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    layerDrawable.setDrawable(i, toBitmapDrawable(layerDrawable.getDrawable(i), resources));
                } else {
                    layerDrawable.setDrawableByLayerId(layerDrawable.getId(i), toBitmapDrawable(layerDrawable.getDrawable(i), resources));
                }
            }
            return drawable;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            try {
                // Non-bitmap drawables are drawn onto a new ARGB_8888 bitmap at their intrinsic
                // size, with each side at least 2. A ColorDrawable reports -1 for both sides and
                // gets a 2x2 bitmap.
                createBitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 2), Math.max(drawable.getIntrinsicHeight(), 2), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(createBitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // If the bitmap cannot be created, the original drawable is returned unchanged.
                createBitmap = null;
            }
        } else {
            createBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        return createBitmap != null ? new RoundedBitmapDrawable(createBitmap, resources) : drawable;
    }

    public void notifyOpened(Context context, String first, String second) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public boolean isSupported(Context context) {
        return false;
    }

    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened) {
        // When K is 4 and c is null, the click is handled here. The click listener and W are
        // called if present, and the launch goes through launchOverlayIntent. Otherwise the ads
        // overlay activity is started with the parcel attached.
        if (adOverlayInfoParcel.K == 4 && adOverlayInfoParcel.c == null) {
            ClickListener clickListener = adOverlayInfoParcel.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            e40 e40Var = adOverlayInfoParcel.W;
            if (e40Var != null) {
                e40Var.s();
            }
            Activity activity = adOverlayInfoParcel.i.f();
            OverlayIntentData intentData = adOverlayInfoParcel.a;
            // The activity from i.f() is used only when the intent data asks for an in-app launch
            // and the activity exists; otherwise the given context launches.
            Context launchContext = intentData != null && intentData.inAppLaunch && activity != null ? activity : context;
            PathUtils utils = AppRoot.instance.utils;
            LaunchListener launchListener = intentData != null ? intentData.launchListener : null;
            // The launch result is not returned; this path ends without starting the overlay
            // activity.
            launchOverlayIntent(launchContext, intentData, adOverlayInfoParcel.I, launchListener);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.M.i);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        // The parcel goes into a one-entry Bundle, and that bundle is stored on the intent under
        // the same key string.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        BrowserLauncher browserLauncher = AppRoot.instance.browserLauncher;
        BrowserLauncher.startActivity(context, intent);
    }

    /**
     * Builds the app notification settings intent with both the package name and uid extras and
     * returns it without starting it.
     */
    public Intent getNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public boolean onConfigChanged(Activity activity, Configuration configuration) {
        return false;
    }

    public static final boolean launchIntent(Context context, Intent intent, LaunchCallback launchCallback, LaunchListener launchListener, boolean inAppLaunch) {
        // Outside an in-app launch, the intent is started as an activity. onLaunch and
        // onLaunched(true) are called only after the start succeeds. ActivityNotFoundException
        // calls onLaunched(false) and returns false.
        if (!inAppLaunch) {
            try {
                AdLog.debug("Launching an intent: " + intent.toURI());
                BrowserLauncher browserLauncher = AppRoot.instance.browserLauncher;
                BrowserLauncher.startActivity(context, intent);
                if (launchCallback != null) {
                    launchCallback.onLaunch();
                }
                if (launchListener != null) {
                    launchListener.onLaunched(true);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                AdLog.warn(e.getMessage());
                if (launchListener != null) {
                    launchListener.onLaunched(false);
                }
                return false;
            }
        }
        // An in-app launch opens only the intent's data URI. onLaunch fires whenever openUri
        // returns without throwing, whatever code it returns.
        Uri data = intent.getData();
        int launchResult;
        try {
            AppRoot.instance.browserLauncher.getClass();
            launchResult = BrowserLauncher.openUri(context, data);
            if (launchCallback != null) {
                launchCallback.onLaunch();
            }
        } catch (ActivityNotFoundException e) {
            AdLog.warn(e.getMessage());
            launchResult = 6;
        }
        if (launchListener != null) {
            launchListener.onLaunchResult(launchResult);
        }
        // True only when openUri returned 5. An ActivityNotFoundException sets 6, so the listener
        // gets 6 and false is returned.
        return launchResult == 5;
    }

    public static final boolean launchOverlayIntent(Context context, OverlayIntentData intentData, LaunchCallback launchCallback, LaunchListener launchListener) {
        String message;
        // Missing data, a missing url and an unparsable component all log a warning and return
        // false.
        if (intentData == null) {
            message = "No intent data for launcher overlay.";
        } else {
            rd_2.a(context);
            boolean inAppLaunch = intentData.inAppLaunch;
            Intent intent = intentData.intent;
            // A complete intent in the data is launched as it is; otherwise a VIEW intent is built
            // from the url and optional fields.
            if (intent != null) {
                return launchIntent(context, intent, launchCallback, launchListener, inAppLaunch);
            }
            Intent viewIntent = new Intent();
            String url = intentData.url;
            if (!TextUtils.isEmpty(url)) {
                String mimeType = intentData.mimeType;
                if (TextUtils.isEmpty(mimeType)) {
                    viewIntent.setData(Uri.parse(url));
                } else {
                    viewIntent.setDataAndType(Uri.parse(url), mimeType);
                }
                viewIntent.setAction("android.intent.action.VIEW");
                String packageName = intentData.packageName;
                if (!TextUtils.isEmpty(packageName)) {
                    viewIntent.setPackage(packageName);
                }
                String componentName = intentData.componentName;
                if (!TextUtils.isEmpty(componentName)) {
                    // The component must be "package/class". The split limit of 2 keeps later
                    // slashes in the class part, so "a/b/c" gives package "a" and class "b/c".
                    String[] split = componentName.split("/", 2);
                    if (split.length < 2) {
                        message = "Could not parse component name from open GMSG: ".concat(componentName);
                        AdLog.warn(message);
                        return false;
                    }
                    viewIntent.setClassName(split[0], split[1]);
                }
                String flags = intentData.flags;
                int flagValue = 0;
                // An unparsable flags string leaves flagValue at 0, and addFlags(0) adds nothing.
                if (!TextUtils.isEmpty(flags)) {
                    try {
                        flagValue = Integer.parseInt(flags);
                    } catch (NumberFormatException e) {
                        AdLog.warn("Could not parse intent flags.");
                    }
                    viewIntent.addFlags(flagValue);
                }
                // The flag read with rd_2.L3 takes precedence. When it is on, NEW_TASK and the
                // custom tabs opt-out extra are added, and the rd_2.K3 check, which adds the
                // custom tab extras, runs only when it is off.
                if (((Boolean) ClientConfig.INSTANCE.flags.getValue(rd_2.L3)).booleanValue()) {
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
                } else if (((Boolean) ClientConfig.INSTANCE.flags.getValue(rd_2.K3)).booleanValue()) {
                    BrowserLauncher browserLauncher = AppRoot.instance.browserLauncher;
                    BrowserLauncher.addCustomTabExtras(context, viewIntent);
                }
                return launchIntent(context, viewIntent, launchCallback, launchListener, inAppLaunch);
            }
            message = "Open GMSG did not contain a URL.";
        }
        AdLog.warn(message);
        return false;
    }
}
