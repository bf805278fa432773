// Stand-in for a piece of Google Play's in-app review library (Play Core, not served): the
// connection to the Play Store's review service, with the requests waiting for it and the thread
// they run on.
package dd;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import a8.ReviewLogger;
import tasks.CompletionSource;

public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Set<CompletionSource> pendingTasks = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final ReviewLogger logger;
    private Handler handler;

    public ServiceConnectionManager(ReviewLogger logger) {
        this.logger = logger;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService", 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
