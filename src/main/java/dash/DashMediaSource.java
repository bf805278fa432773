package dash;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import app.ui.callbacks.CallbackDispatcher;
import app.upstream.ResponseParser;
import manifest.DashManifest;
import source.EventDispatcher;
import source.LoadEventInfo;
import timing.TimeSyncCallback;
import upstream.DataSource;
import upstream.ErrorPolicy;
import upstream.Loader;
import upstream.ParsingLoadable;
import util.SntpClient;

/**
 * Loads a DASH manifest and keeps it current: a dynamic manifest is reloaded as it asks, stale
 * reloads are retried, and the offset between server time and elapsed realtime is resolved from
 * the manifest's UTC timing element or by SNTP. Manifest loads are handled by a
 * CallbackDispatcher in mode 0, timing loads by one in mode 1.
 */
public final class DashMediaSource {

    /** Unknown time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final DataSource dataSource;
    public final ResponseParser manifestParser;
    public final ErrorPolicy loadErrorHandlingPolicy;
    public final EventDispatcher manifestEventDispatcher = new EventDispatcher();
    public final Loader loader = new Loader("DashMediaSource");
    public final Handler handler;
    public final Runnable refreshManifestRunnable = this::startLoadingManifest;
    public final Object manifestUriLock = new Object();

    public Uri manifestUri;
    public DashManifest manifest;
    public IOException manifestFatalError;
    public boolean manifestLoadPending;
    public long manifestLoadStartTimestampMs;
    public long manifestLoadEndTimestampMs;
    public long elapsedRealtimeOffsetMs = TIME_UNSET;
    public long expiredPublishTimeUs = TIME_UNSET;
    public int staleManifestReloadAttempt;
    public int firstPeriodId;

    /** Must be made on a thread with a looper; loads report back there. */
    public DashMediaSource(Uri manifestUri, DataSource dataSource, ResponseParser manifestParser, ErrorPolicy loadErrorHandlingPolicy) {
        this.manifestUri = manifestUri;
        this.dataSource = dataSource;
        this.manifestParser = manifestParser;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        handler = new Handler(Looper.myLooper());
    }

    /** Starts loading the manifest from manifestUri. */
    public void startLoadingManifest() {
        handler.removeCallbacks(refreshManifestRunnable);
        if (loader.fatalError != null) {
            return;
        }
        if (loader.isLoading()) {
            manifestLoadPending = true;
            return;
        }
        manifestLoadPending = false;
        Uri uri;
        synchronized (manifestUriLock) {
            uri = manifestUri;
        }
        ParsingLoadable loadable = new ParsingLoadable(dataSource, uri, 4, manifestParser);
        loader.startLoading(loadable, new CallbackDispatcher(this, 0), loadErrorHandlingPolicy.getMinimumLoadableRetryCount(4));
        manifestEventDispatcher.loadStarted(new LoadEventInfo(loadable.dataSpec), loadable.type);
    }

    /** Reports a canceled manifest or timing load. */
    public void onLoadCanceled(ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        manifestEventDispatcher.loadCanceled(new LoadEventInfo(loadable.dataSpec), loadable.type);
    }

    /** Resolves the time offset by SNTP; the manifest is processed once it is known or failed. */
    public void loadNtpTimingElement() {
        SntpClient.initialize(loader, new TimeSyncCallback(this));
    }

    /**
     * Takes the current manifest into use. For a dynamic manifest a reload asked for meanwhile is
     * started now; otherwise, when scheduleRefresh is set, the next load is planned one minimum
     * update period (at least 5 s) after the start of the last load. No period, no reload.
     */
    public void processManifest(boolean scheduleRefresh) {
        if (manifest == null || !manifest.dynamic) {
            return;
        }
        if (manifestLoadPending) {
            startLoadingManifest();
        } else if (scheduleRefresh && manifest.minUpdatePeriodMs >= 0) {
            long periodMs = manifest.minUpdatePeriodMs == 0 ? 5000 : manifest.minUpdatePeriodMs;
            long delayMs = Math.max(0, manifestLoadStartTimestampMs + periodMs - SystemClock.elapsedRealtime());
            handler.postDelayed(refreshManifestRunnable, delayMs);
        }
    }
}
