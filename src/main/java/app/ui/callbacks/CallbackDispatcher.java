/*
 * Adapts one object to several callback interfaces, picking behaviour from the mode it was built
 * with and casting target to whatever that path needs. For a DASH media source, mode 0 takes a
 * finished manifest load, checks it against the previous manifest, retries stale ones with growing
 * delays, adopts it and then resolves the server clock. Resolving the clock may start a second
 * load, whose callbacks go to a fresh mode 1 dispatcher. Mode 1 turns the timing result, or its
 * failure, into a processManifest call. The remaining methods serve fragment refresh, SNTP
 * initialisation and ad events for a reading activity.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.rt;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ConcurrentModificationException;

import adcallbacks.ActivityAdCallback;
import ads.AdHolder;
import dash.DashMediaSource;
import dash.Iso8601Parser;
import app.docreader.ui.MultiTask;
import app.docreader.ui.PathUtils;
import errors.StaleManifestException;
import app.util.FileHelper;
import loading.LoadErrorAction;
import logging.ByteCopy;
import manifest.DashManifest;
import manifest.UtcTimingElement;
import parsing.ParserException;
import refresh.RefreshListener;
import source.LoadEventInfo;
import timing.TimeSyncCallback;
import upstream.DataSpec;
import upstream.FatalDataSourceException;
import upstream.FatalLoaderException;
import upstream.Loadable;
import upstream.Loader;
import upstream.LoaderCallback;
import upstream.ParsingLoadable;
import app.upstream.ResponseParser;
import util.SntpClient;
import util.SntpInitCallback;
import util.Util;

/**
 * Routes loader, refresh and ad callbacks to target. What mode means depends on the interface
 * being called. For the loader callbacks, mode 0 handles manifest loads on a DashMediaSource, mode
 * 1 handles UTC timing loads on one, and any other mode treats target as an SntpInitCallback. For
 * onRefresh, mode 1 expects a FileSearchFragment and every other mode expects RecentFileFragment.
 */
public final class CallbackDispatcher
        implements ActivityAdCallback, RefreshListener, ku, LoaderCallback {

    /**
     * Selects the branch in every switch below; a mode that does not match the target's type fails
     * with a ClassCastException at the first cast.
     */
    public int mode;
    public final Object target;

    public CallbackDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Folds every mode except 1 into 0, so a media-source dispatcher is always either the manifest
     * handler or the timing handler; for example mode 7 becomes 0.
     */
    public CallbackDispatcher(DashMediaSource source, int mode) {
        this(mode != 1 ? 0 : 1, source);
    }

    /**
     * Both branches pass the arguments unchanged to the source's onLoadCanceled, so the result
     * does not depend on mode.
     */
    public void forwardLoadCompleted(
            ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (mode) {
            case 0:
                DashMediaSource source = ((DashMediaSource) target);
                source.onLoadCanceled(loadable,elapsedRealtimeMs,loadDurationMs);
                break;

            default:
            DashMediaSource source1 = ((DashMediaSource) target);
            source1.onLoadCanceled(loadable,elapsedRealtimeMs,loadDurationMs);
                break;
        }
    }

    @Override
    public void c(boolean k) {
        // Casts target to AdHolder and calls R on its ad field only when that field is set; the
        // boolean argument is never read.
        AdHolder f = (AdHolder) target;
        rt rt = f.ad;
        if (rt != null) rt.R();
    }

    /**
     * Mode 0 reads loadable.result as a DashManifest, while mode 1 reaches the default branch and
     * reads it as a Long server time in milliseconds.
     */
    public void onManifestLoaded(
             ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (mode) {
            case 0:
                DashMediaSource source = ((DashMediaSource) target);
                source.getClass();
                LoadEventInfo loadEventInfo = new LoadEventInfo();
                long now = loadable.loadTaskId;
                Uri uri = loadable.dataSource.lastUri;
                source.loadErrorHandlingPolicy.getClass();
                // Completion is reported before validation, so a manifest later rejected as stale
                // is still reported as loaded.
                source.manifestEventDispatcher.loadCompleted(loadEventInfo, loadable.type);
                DashManifest newManifest = (DashManifest) loadable.result;
                DashManifest oldManifest = source.manifest;
                // p counts the leading old periods that start before the new manifest's first
                // period. Example: old starts of 0, 10000 and 20000 ms with a new first start of
                // 10000 ms give p = 1.
                int oldPeriodCount = oldManifest == null ? 0 : oldManifest.getPeriodCount();
                long firstPeriodStartMs = newManifest.getPeriod(0).startMs;
                int p = 0;
                while (p < oldPeriodCount && source.manifest.getPeriod(p).startMs < firstPeriodStartMs) {
                    p++;
                }
                if (newManifest.dynamic) {
                    boolean isManifestStale = false;
                    // Stale when more old periods remain than the new manifest holds: 3 old
                    // periods, p = 1 and 1 new period give 2 > 1.
                    if (oldPeriodCount - p > newManifest.getPeriodCount()) {
                        Log.w("DashMediaSource", "Loaded out of sync manifest");
                        isManifestStale = true;
                    } else {
                        long elapsedRealtimeOffsetMs = source.expiredPublishTimeUs;
                        // publishTimeMs is in milliseconds and expiredPublishTimeUs in
                        // microseconds, hence the factor 1000; the sentinel value turns this check
                        // off.
                        if (elapsedRealtimeOffsetMs != -9223372036854775807L && newManifest.publishTimeMs * 1000 <= elapsedRealtimeOffsetMs) {
                            Log.w("DashMediaSource", "Loaded stale dynamic manifest: "
                                    + newManifest.publishTimeMs + ", " + elapsedRealtimeOffsetMs);
                            isManifestStale = true;
                        }
                    }
                    if (isManifestStale) {
                        // The post-increment compares the count from before this attempt with the
                        // policy minimum, so with a minimum of 3 the fourth stale load in a row
                        // becomes fatal.
                        if (source.staleManifestReloadAttempt++
                                < source.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(loadable.type)) {
                            // After the increment, attempt - 1 is the old count: the first retry
                            // waits 0 ms, the third waits 2000 ms, and the delay caps at 5000 ms.
                            long delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000);
                            source.handler.postDelayed(source.refreshManifestRunnable, delayMs);
                            return;
                        }
                        // Returns without adopting the new manifest, so the previous one stays in
                        // place.
                        source.manifestFatalError = new StaleManifestException();
                        return;
                    }
                    // A fresh dynamic manifest resets the stale counter, so the next stale run
                    // starts again at zero delay.
                    source.staleManifestReloadAttempt = 0;
                }
                source.manifest = newManifest;
                // Clears the pending flag for a static manifest and leaves it unchanged for a
                // dynamic one.
                source.manifestLoadPending &= newManifest.dynamic;
                // The start time is rebuilt as end minus duration; the end time is later the base
                // for the direct clock offset.
                source.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs;
                source.manifestLoadEndTimestampMs = elapsedRealtimeMs;
                synchronized (source.manifestUriLock) {
                    // Compares references, not URI text: only a load of the exact current
                    // manifestUri object may replace it, with the manifest's own location or else
                    // the last URI the data source reached.
                    if (loadable.dataSpec.uri == source.manifestUri) {
                        Uri k = source.manifest.location;
                        if (k == null) {
                            k = loadable.dataSource.lastUri;
                        }
                        source.manifestUri = k;
                    }
                }
                // With a previous manifest, firstPeriodId advances by the p dropped periods and
                // processing runs at once, with no clock resolution.
                if (oldPeriodCount != 0) {
                    source.firstPeriodId += p;
                    source.processManifest(true);
                    return;
                }
                DashManifest manifest = source.manifest;
                // A static manifest skips clock resolution.
                if (!manifest.dynamic) {
                    source.processManifest(true);
                    return;
                }
                UtcTimingElement utcTiming = manifest.utcTiming;
                // With no timing element, the NTP path is taken.
                if (utcTiming == null) {
                    source.loadNtpTimingElement();
                    return;
                }
                String scheme = utcTiming.schemeIdUri;
                // Direct schemes carry the server time in the value itself, so offset = parsed
                // time minus load end time; a parse failure is logged and processing goes ahead
                // without a new offset.
                if (Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014")
                        || Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    try {
                        source.elapsedRealtimeOffsetMs = Util.parseXsDateTime(utcTiming.value) - source.manifestLoadEndTimestampMs;
                        source.processManifest(true);
                    } catch (ParserException e) {
                        ByteCopy.logWarning("DashMediaSource", "Failed to resolve time offset.", e);
                        source.processManifest(true);
                    }
                    return;
                }
                ResponseParser parser;
                if (Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                        || Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                    parser = new Iso8601Parser();
                } else if (Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                        || Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                    parser = new PathUtils((app.docreader.ui.ReaderConfig) null);
                } else if (Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014")
                        || Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                    source.loadNtpTimingElement();
                    return;
                } else {
                    // An unknown scheme is logged and processing continues with the offset
                    // unchanged.
                    final IOException e2 = new IOException("Unsupported UTC timing scheme");
                    ByteCopy.logWarning("DashMediaSource", "Failed to resolve time offset.", e2);
                    source.processManifest(true);
                    return;
                }
                // The HTTP schemes fetch value as a URL and parse the response with the chosen
                // parser; the load's callbacks go to a new mode 1 dispatcher and land in the
                // default branches here.
                ParsingLoadable iso = new ParsingLoadable(source.dataSource, Uri.parse(utcTiming.value), 5, parser);
                source.loader.startLoading(iso, new CallbackDispatcher(source, 1), 1);
                DataSpec dataSpec1 = iso.dataSpec;
                source.manifestEventDispatcher.loadStarted(new LoadEventInfo(dataSpec1), iso.type);
                break;


            // Timing result: offset = server time minus elapsed realtime at completion. Example:
            // 1,000,000 ms from the server at elapsed 400,000 ms gives 600,000 ms.
            default:
            DashMediaSource source1 = ((DashMediaSource) target);
            source1.getClass();
            source1.manifestEventDispatcher.loadCompleted(new LoadEventInfo(), loadable.type);
            source1.elapsedRealtimeOffsetMs = (Long) loadable.result - elapsedRealtimeMs;
            source1.processManifest(true);
            break;

        }
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable,long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {

        // Modes 0 and 1 share handleLoadError; other modes are SNTP failures, which never retry
        // and still process the manifest when target is set.
        switch (mode) {
            case 0:
                return handleLoadError((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs, error,errorCount);
            case 1:
               return handleLoadError((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs, error,errorCount);

            default:
                SntpInitCallback initCallback = (SntpInitCallback) target;
            if (initCallback != null) {
                // The SNTP callback must also be a TimeSyncCallback whose delegate is the media
                // source.
                DashMediaSource source = (DashMediaSource) ((TimeSyncCallback) initCallback).delegate;
                source.getClass();
                ByteCopy.logWarning("DashMediaSource", "Failed to resolve time offset.", error);
                source.processManifest(true);
            }
            return Loader.DONT_RETRY;

        }

    }

    public LoadErrorAction handleLoadError(ParsingLoadable loadable,long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {

        // Mode 0 decides whether to retry a manifest load; other modes report a timing error as
        // canceled and carry on without a clock offset.
        switch (mode) {
            case 0:
                DashMediaSource source = (DashMediaSource) target;
                source.getClass();
                LoadEventInfo loadEventInfo = new LoadEventInfo();
                long now = loadable.loadTaskId;
                Uri uri = loadable.dataSource.lastUri;
                source.loadErrorHandlingPolicy.getClass();
                // Parser, missing-file and fatal errors get the sentinel and are not retried;
                // other errors back off by errorCount: 1 waits 0 ms, 3 waits 2000 ms, and 7 or
                // more wait 5000 ms.
                long retryDelayMs =
                        !(error instanceof ParserException)
                        && !(error instanceof FileNotFoundException)
                        && !(error instanceof FatalDataSourceException)
                        && !(error instanceof FatalLoaderException)
                        ? Math.min((errorCount - 1) * 1000, 5000)
                        : -9223372036854775807L;
                LoadErrorAction retry =
                        retryDelayMs == -9223372036854775807L ? Loader.DONT_RETRY_FATAL : Loader.createRetryAction(retryDelayMs, false);
                // The event dispatcher is told the load was canceled exactly when no retry
                // follows.
                boolean wasCanceled = !retry.isRetry();
                source.manifestEventDispatcher.loadError(loadEventInfo, loadable.type, error, wasCanceled);
                return retry;

            default:
                DashMediaSource source1 = (DashMediaSource) target;
                source1.getClass();
                // Passes true for canceled because a failed timing load is never retried.
                source1.manifestEventDispatcher.loadError(
                        new LoadEventInfo(),
                        loadable.type,
                        error,
                        true);
                source1.loadErrorHandlingPolicy.getClass();
                ByteCopy.logWarning("DashMediaSource", "Failed to resolve time offset.", error);
                source1.processManifest(true);
                return Loader.DONT_RETRY;
        }
    }

    @Override
    public void onLoadCanceled(
            Loadable loadable, long elapsedRealtimeMs, long durationMs, boolean release) {
        // Only the media-source modes react; a canceled SNTP load is ignored.
        switch (mode) {
            case 0:
                forwardLoadCompleted((ParsingLoadable) loadable, elapsedRealtimeMs, durationMs);
                break;

            case 1:
                forwardLoadCompleted((ParsingLoadable) loadable, elapsedRealtimeMs, durationMs);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (mode) {
            case 0:
                onManifestLoaded((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
                break;

            case 1:
                onManifestLoaded((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
                break;

            default:
            // SNTP completion counts only when SntpClient reports itself initialised, read under
            // its lock; otherwise a wrapped ConcurrentModificationException is logged and the
            // manifest is processed without a new offset.
            SntpInitCallback initCallback = (SntpInitCallback) target;
            if (initCallback != null) {
                boolean initialized;
                synchronized (SntpClient.lock) {
                    initialized = SntpClient.initialized;
                }
                if (!initialized) {
                    IOException error = new IOException(new ConcurrentModificationException());
                    DashMediaSource source = (DashMediaSource) ((TimeSyncCallback) initCallback).delegate;
                    source.getClass();
                    ByteCopy.logWarning("DashMediaSource", "Failed to resolve time offset.", error);
                    source.processManifest(true);
                } else {
                    ((TimeSyncCallback) initCallback).updatePosition();
                }
            }

        }

    }

    @Override
    public void onRefresh() {
        // Mode 1 empties the shared search list first and refills it through MultiTask only when
        // the fragment is attached, so a detached fragment leaves it empty.
        switch (mode){
            case 1:
                FileHelper.fileList.clear();
                FileSearchFragment s = (FileSearchFragment) target;
                if (s.isAttached()) {
                    new MultiTask(2,s).execute();
                }
                break;

            default:
                // Recent files are reloaded into the shared static list before the ad positions
                // are handled.
                RecentFileFragment.recentFiles.clear();
                RecentFileFragment.recentFiles.addAll(RecentFileFragment.fileLoader.loadRecentFiles());
                // ad slots go at position 3 and at every tenth position
                for (int position = 0; position < RecentFileFragment.recentFiles.size(); position++) {
                    // position != 0 keeps index 0 out, since 0 % 10 is 0, so the checks match 3,
                    // 10, 20, 30 and so on.
                    if (position == 3 || (position != 0 && position % 10 == 0)) {
                        ((RecentFileFragment) target).duplicateItemAt(position);
                    }
                }
                RecentFileFragment.adapter.d();
                ((RecentFileFragment) target).swipeRefreshLayout.setRefreshing(false);
                int size = RecentFileFragment.recentFiles.size();
                break;
        }


    }

    @Override
    public void onAdEvent(int i) {
        // Codes 100 and 103 are ignored; 102 and 104 differ only in the exit routine they call
        // after saving the counter.
        if (i == 103) {
        } else if (i == 100) {
        } else if (i == 102) {
            DocumentReadActivity c = (DocumentReadActivity) target;
            com.bumptech.glide.d_2.U = 0;
            // Mode 0 opens private preferences; apply() updates the in-memory values at once and
            // writes to disk in the background.
            SharedPreferences.Editor editor = c.getSharedPreferences("document_viewer", 0).edit();
            editor.putInt("adsclickecount", com.bumptech.glide.d_2.U);
            editor.apply();
            DocumentReadActivity.backPressedFromInner(c);
        } else if (i == 104) {
            DocumentReadActivity c = (DocumentReadActivity) target;
            com.bumptech.glide.d_2.U = 0;
            SharedPreferences.Editor editor = c.getSharedPreferences("document_viewer", 0).edit();
            editor.putInt("adsclickecount", com.bumptech.glide.d_2.U);
            editor.apply();
            DocumentReadActivity.backPressedFromAd(c);
        }
    }
}
