/*
 * Gathers many unrelated listener callbacks in one class: each instance holds an owner object and
 * a kind code, and every method casts owner to the type it needs. An instance therefore only works
 * for the callbacks that match its owner. The methods hand work to the owner: activity results,
 * codec support checks, cloud folder taps, sample-index conversion, feedback email, IME content
 * commits, native ad display, buffer recycling and list refreshes. Only recycle and onRefresh read
 * kind, choosing between owners that share one interface method.
 */
package inputcontent;

import actions.PendingAction;

import kotlin.MultiTypeAdapter;

import adlog.AdLogger;

import ads.NativeAdListener;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import app.clicksupport.ItemClickCallback;
import app.docreader.ui.MultiTask;
import app.listeners.ChoiceDialogClickListener;
import app.shim.AdRequestBuilder;
import app.tasks.FileTask;
import app.util.FileHelper;

import callbacks.ActionCallback;

import cloud.CloudEntry;
import cloud.CloudFile;

import codec.CodecInfo;
import codec.CodecQueryException;
import codec.CodecUtil;
import codec.ItemTouchCallback;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.FileManagerFragment;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.gm;
import com.techpulsestudio.documentReader.Pdfreader.R;

import compat.PermissionApi23;
import compat.PermissionApi31;
import compat.PermissionApi32;
import compat.ResourceColors;

import decoder.OutputBuffer;
import decoder.OutputBufferOwner;

import options.DropBoxOption;

import extractor.StreamMetadata;
import extractor.TimestampConverter;

import feedback.FeedbackListener;

import java.util.regex.Pattern;

import mediautil.EventFlags;
import mediautil.ListenerEvent;
import mediautil.MathUtil;

import player.PlayerEvents;
import player.PlayerListener;
import player.TrackFormat;

import pooling.OutputBufferPool;
import pooling.PooledOutputBuffer;

import refresh.RefreshListener;

import runtime.TaskResult;

import tasks.CompletionListener;
import tasks.PendingTask;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateStyle;

import textdecoder.BufferedDecoder;
import textdecoder.TextOutputBuffer;

import versions.BuildVersions;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class MultiCallback implements FeedbackListener, androidx.activity.result.ActivityResultCallback, NativeAdListener, CompletionListener, ActionCallback, RefreshListener, ItemClickCallback, ListenerEvent, TimestampConverter, ItemTouchCallback, OutputBufferOwner, PendingAction {
    /**
     * Read only by recycle (17 selects the text decoder path) and by onRefresh (8 for the file
     * manager, 9 for the archive view); any other value falls to each switch's default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the invoked method casts to; a mismatch fails with
     * ClassCastException on that method's first cast.
     */
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Bridges the generic listener event interface to the player listener by casting both
     * arguments.
     */
    @Override
    public final void accept(Object listener, EventFlags flags) {
        ((PlayerListener) listener).onEvents((PlayerEvents) flags);
    }

    /**
     * Result code -1 is Activity.RESULT_OK, and only then does the activity launch its stored
     * pendingIntent and finish. A cancelled result leaves the activity in place.
     */
    @Override
    public final void onActivityResult(Object obj) {
        BaseActivity baseActivity = (BaseActivity) this.owner;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        if (activityResult.getResultCode() == -1) {
            baseActivity.startActivity(baseActivity.pendingIntent);
            baseActivity.finish();
        }
    }

    /**
     * Reports whether the codec supports the owner's format: 1 for yes and 0 for no. It returns -1
     * when the query itself throws CodecQueryException, so callers can tell an unsupported format
     * from a failed check.
     */
    @Override
    public final int handleResult(Object obj) {
        TrackFormat format = (TrackFormat) this.owner;
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.PATTERN;
        try {
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecQueryException unused) {
            return -1;
        }
    }

    /**
     * Handles a tap on a listing row. A folder updates the header and toolbar titles, pushes its
     * path onto pathHistory, becomes currentPath and triggers a reload. A file becomes
     * selectedFile and, if every download permission is held, is passed to performAction with
     * DOWNLOAD.
     */
    @Override
    public final void onItemClicked(final int position) {
        DropBoxActivity dropBoxActivity = (DropBoxActivity) this.owner;
        CloudEntry entry = (CloudEntry) dropBoxActivity.files.get(position);
        if (!(entry instanceof CloudFile)) {
            ((AppGradientTextView) dropBoxActivity.binding.header.f).setText(entry.getName());
            dropBoxActivity.binding.appToolbar.setToolbarTitle(entry.getName());
            String path = entry.getPath();
            dropBoxActivity.pathHistory.add(path);
            dropBoxActivity.currentPath = path;
            dropBoxActivity.loadFiles();
            return;
        }
        final CloudFile cloudFile = (CloudFile) entry;
        dropBoxActivity.selectedFile = cloudFile;
        final DropBoxOption option = DropBoxOption.DOWNLOAD;
        String[] permissions = option.permissions;
        // -1 means the permission is denied
        boolean allGranted = true;
        // An empty permission list leaves allGranted true, so the download starts and
        // permissions[0] is never read.
        for (String permission : permissions) {
            if (ResourceColors.checkSelfPermission(dropBoxActivity, permission) == -1) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            dropBoxActivity.performAction(option);
            return;
        }
        // Only the first permission decides whether a rationale applies.
        String firstPermission = permissions[0];
        Object lock = ResourceColors.lock;
        boolean showRationale;
        // When isAtLeastT is false and that permission is POST_NOTIFICATIONS, no rationale is
        // checked. Otherwise the helper for the running API level answers, and below API 23 the
        // answer is false.
        if (BuildVersions.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", firstPermission)) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 32) {
                showRationale = PermissionApi32.shouldShowRequestPermissionRationale(dropBoxActivity, firstPermission);
            } else if (sdk == 31) {
                showRationale = PermissionApi31.shouldShowRequestPermissionRationale(dropBoxActivity, firstPermission);
            } else if (sdk >= 23) {
                showRationale = PermissionApi23.shouldShowRequestPermissionRationale(dropBoxActivity, firstPermission);
            } else {
                showRationale = false;
            }
        } else {
            showRationale = false;
        }
        // With showRationale false, the explanatory dialog appears and its OK button passes the
        // option to ChoiceDialogClickListener. With it true, the permissions are requested
        // straight away under request code 0.
        if (!showRationale) {
            new AlertDialog.Builder(dropBoxActivity).setMessage("This app requires storage access to download and upload files.").setPositiveButton("OK", new ChoiceDialogClickListener(dropBoxActivity, option, 2)).setNegativeButton("Cancel", null).create().show();
            return;
        }
        ResourceColors.requestPermissions(dropBoxActivity, permissions, 0);
    }

    /**
     * Turns a time in microseconds into a sample index: timeUs * sampleRate / 1000000, bounded by
     * constrainValue to 0 and totalSamples - 1. At 44100 Hz, 500000 us gives 22050, and a time
     * beyond the stream gives the last index.
     */
    @Override
    public final long computeTimestamp(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.owner;
        return MathUtil.constrainValue(((timeUs * metadata.sampleRate) / 1000000) + 0, 0L, metadata.totalSamples - 1);
    }

    /**
     * Does nothing for null feedback. Otherwise it opens an email chooser addressed to
     * developer_mail, with the app name in the subject.
     */
    @Override
    public final void sendFeedback(final String feedback) {
        MainActivity mainActivity = (MainActivity) this.owner;
        if (feedback != null) {
            final String developerMail = mainActivity.getString(R.string.developer_mail);
            String feedbackText = null;
            // The body puts the OS release, app versionName, brand, model and manufacturer before
            // the feedback text. If the package lookup throws, feedbackText stays null and the
            // email carries no body text.
            try {
                feedbackText = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName;
                feedbackText = "\n\n-----------------------------\nPlease don't remove this information\n Device OS: Android \n Device OS version: " + (Build.VERSION.RELEASE) + "\n App Version: " + feedbackText + "\n Device Brand: " + (Build.BRAND) + "\n Device Model: " + (Build.MODEL) + "\n Device Manufacturer: " + (Build.MANUFACTURER) + "\n Feedback: " + feedback;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{developerMail});
            intent.putExtra("android.intent.extra.SUBJECT", "Query from " + mainActivity.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", feedbackText);
            mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.choose_email_client)));
        }
    }

    /**
     * Converts IME-committed content into a ContentInfoCompat and offers it to the owner view. It
     * returns true only when performReceiveContent returns null, meaning the view consumed
     * everything; false lets ContentCommitConnection fall back to the wrapped connection.
     */
    public final boolean onCommitContent(AdRequestBuilder _request, int flags, Bundle bundle) {
        View view = (View) this.owner;
        // Flag bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, so permission is
        // requested before the URI is used. If that request fails, the commit is refused with
        // false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentInfoImpl) _request.payload).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((InputContentInfoImpl) _request.payload).unwrap();
            // The options are copied rather than changed in place, and the platform content info
            // is then stored under the androidx extra key for receivers.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds a single item, the content URI, under the payload's description; source 2
        // is ContentInfoCompat.SOURCE_INPUT_METHOD.
        ClipData clipData = new ClipData(((InputContentInfoImpl) _request.payload).getDescription(), new ClipData.Item(((InputContentInfoImpl) _request.payload).getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(((InputContentInfoImpl) _request.payload).getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * If the settings activity is already destroyed, the ad is not shown; its a.t() is called
     * instead, and a RemoteException from that call is logged. Otherwise the my_template view gets
     * a style from MultiTypeAdapter(20), becomes visible and receives the ad.
     */
    @Override
    public final void onNativeAdLoaded(gm nativeAd) {
        SettingActivity settingActivity = (SettingActivity) this.owner;
        if (settingActivity.isDestroyed()) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                nativeAd.a.t();
                return;
            } catch (RemoteException e) {
                AdLogger.logError("", e);
                return;
            }
        }
        TemplateStyle templateStyle = (TemplateStyle) new MultiTypeAdapter(20).delegate;
        TemplateView templateView = (TemplateView) settingActivity.findViewById(R.id.my_template);
        templateView.setStyles(templateStyle);
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }

    /**
     * Returns a finished output buffer to the pool it came from, clearing its flags and content
     * first so that stale data is not carried over.
     */
    public final void recycle(OutputBuffer buffer) {
        switch (this.kind) {
            case 17:
                BufferedDecoder bufferedDecoder = (BufferedDecoder) this.owner;
                TextOutputBuffer textOutputBuffer = (TextOutputBuffer) buffer;
                // For kind 17, the buffer is pushed onto the decoder's free-buffer array under its
                // lock, which requires availableOutputBufferCount to be below the array length. A
                // thread waiting on the lock is notified only when input is queued and a free
                // output buffer now exists.
                synchronized (bufferedDecoder.lock) {
                    textOutputBuffer.flags = 0;
                    textOutputBuffer.content = null;
                    bufferedDecoder.availableOutputBuffers[bufferedDecoder.availableOutputBufferCount] = textOutputBuffer;
                    bufferedDecoder.availableOutputBufferCount++;
                    if (!bufferedDecoder.queuedInputBuffers.isEmpty() && bufferedDecoder.availableOutputBufferCount > 0) {
                        bufferedDecoder.lock.notify();
                    }
                }
                return;
            default:
                // Any other kind treats owner as an OutputBufferPool and appends to
                // availableBuffers without taking a lock.
                OutputBufferPool pool = (OutputBufferPool) this.owner;
                PooledOutputBuffer pooledBuffer = (PooledOutputBuffer) buffer;
                pooledBuffer.flags = 0;
                pooledBuffer.content = null;
                pool.availableBuffers.add(pooledBuffer);
                return;
        }
    }

    @Override
    public final void onResult(PendingTask task) {
        ChoosePDFActivity choosePDFActivity = (ChoosePDFActivity) this.owner;
        if (task.isSuccessful()) {
            TaskResult result = (TaskResult) task.getResult();
        }
    }

    /**
     * Kind 8 clears the shared FileHelper.fileList and reloads through MultiTask only when
     * checkOrRequestStorage returns true; otherwise the list stays empty. Kind 9 rescans the
     * archive at filePath with a FileTask given 2. Any other kind refilters the folder view by its
     * filter's path and calls the adapter's d().
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 8:
                FileManagerFragment fileManagerFragment = (FileManagerFragment) this.owner;
                FileHelper.fileList.clear();
                if (fileManagerFragment.checkOrRequestStorage()) {
                    new MultiTask(1, fileManagerFragment).execute(new String[0]);
                    return;
                }
                return;
            case 9:
                ZipActivity zipActivity = (ZipActivity) this.owner;
                new FileTask(zipActivity, zipActivity.filePath, 2).execute(new Void[0]);
                return;
            default:
                FolderWiseFileActivity folderWiseFileActivity = (FolderWiseFileActivity) this.owner;
                folderWiseFileActivity.filterFiles(folderWiseFileActivity.fileFilter.path);
                folderWiseFileActivity.fileAdapter.d();
                return;
        }
    }
}
