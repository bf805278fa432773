// Stand-in for a piece of Google Play's in-app review library (Play Core, not served): told when a
// review request ends, it takes the request off the connection's waiting list.
package aa;

import dd.ServiceConnectionManager;
import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.PendingTask;

public final class ClientTask implements CompletionListener {
    public final ServiceConnectionManager manager;
    public final CompletionSource source;
    public final int kind;

    public ClientTask(ServiceConnectionManager manager, CompletionSource source, int kind) {
        this.manager = manager;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onResult(PendingTask task) {
        synchronized (manager.lock) {
            manager.pendingTasks.remove(source);
        }
    }
}
