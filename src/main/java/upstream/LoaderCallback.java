package upstream;

import java.io.IOException;

import loading.LoadErrorAction;

/**
 * Told on the loading thread's caller looper how a load ended.
 */
public interface LoaderCallback {

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /** Decides what follows a failed attempt; errorCount counts the failures so far. */
    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
