package upstream;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loading.LoadErrorAction;

/**
 * Runs loadables one at a time on its own thread and reports the outcome on the looper of the
 * thread that started the load. After a failure the callback decides whether to retry.
 */
public final class Loader {

    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(2, Long.MIN_VALUE + 1);
    public static final LoadErrorAction DONT_RETRY_FATAL = new LoadErrorAction(3, Long.MIN_VALUE + 1);

    private final ExecutorService executor;
    /** The error of the last load that ended with DONT_RETRY_FATAL, or null. */
    public IOException fatalError;
    private boolean loading;

    public Loader(final String threadName) {
        executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    public static LoadErrorAction createRetryAction(long retryDelayMs, boolean resetErrorCount) {
        return new LoadErrorAction(resetErrorCount ? 1 : 0, retryDelayMs);
    }

    /**
     * Starts the load; the calling thread must have a looper. Returns the start time
     * (elapsed realtime, ms).
     */
    public long startLoading(Loadable loadable, LoaderCallback callback, int defaultMinRetryCount) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Loader must be started on a thread with a looper");
        }
        fatalError = null;
        loading = true;
        long startTimeMs = SystemClock.elapsedRealtime();
        new Task(loadable, callback, new Handler(looper), startTimeMs).submit();
        return startTimeMs;
    }

    /** True from startLoading until the load has ended for good. */
    public boolean isLoading() {
        return loading;
    }

    /** Stops taking loads; a running load finishes. */
    public void release() {
        executor.shutdown();
    }

    private final class Task implements Runnable {
        private final Loadable loadable;
        private final LoaderCallback callback;
        private final Handler handler;
        private final long startTimeMs;
        private int errorCount;

        Task(Loadable loadable, LoaderCallback callback, Handler handler, long startTimeMs) {
            this.loadable = loadable;
            this.callback = callback;
            this.handler = handler;
            this.startTimeMs = startTimeMs;
        }

        void submit() {
            executor.execute(this);
        }

        @Override
        public void run() {
            IOException failure = null;
            try {
                loadable.load();
            } catch (IOException e) {
                failure = e;
            } catch (RuntimeException e) {
                failure = new FatalLoaderException(e);
            }
            final IOException error = failure;
            handler.post(() -> finish(error));
        }

        private void finish(IOException error) {
            long now = SystemClock.elapsedRealtime();
            loading = false;
            if (error == null) {
                callback.onLoadCompleted(loadable, now, now - startTimeMs);
                return;
            }
            errorCount++;
            LoadErrorAction action = callback.onLoadError(loadable, now, now - startTimeMs, error, errorCount);
            if (action.type == DONT_RETRY_FATAL.type) {
                fatalError = error;
            } else if (action.isRetry()) {
                loading = true;
                if (action.type == 1) {
                    errorCount = 0;
                }
                handler.postDelayed(this::submit, Math.max(0, action.retryDelayMs));
            }
        }
    }
}
