// Stand-in for a piece of the Mobile Ads SDK (not served): the callback of an ad signal
// (query info) request. No ad request succeeds here, so it is only ever told of a failure.
// Kind 11 is a piece of the Play services API client: told that a call's task ended, it takes the
// call's task source (source) off its client's pending calls (owner, a gw).
package client;

import com.google.android.gms.internal.ads.gw;

import tasks.CompletionListener;
import tasks.PendingTask;

public class ClientTask implements CompletionListener {
    public final int kind;
    public final Object owner;
    public final Object source;

    public ClientTask(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    public void onFailure(String error) {
    }

    @Override
    public void onResult(PendingTask task) {
        if (kind == 11) {
            ((gw) owner).b.remove(source);
        }
    }
}
