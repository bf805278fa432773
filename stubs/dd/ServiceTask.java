// Stand-in for a piece of Google Play's in-app review library (Play Core, not served): a step of
// a review request run on the service thread. Kind 0 connects to the review service and then runs
// the request step; kind 2 is the request itself. The service can't be reached here, so both end
// the request with a ReviewUnavailableException.
package dd;

import ab.ReviewUnavailableException;
import tasks.CompletionSource;

public final class ServiceTask implements Runnable {
    public final Object owner;
    public final CompletionSource source;
    public final Object next;
    public final int kind;

    public ServiceTask(Object owner, CompletionSource source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!source.task.isComplete()) {
            source.setException(new ReviewUnavailableException());
        }
    }
}
