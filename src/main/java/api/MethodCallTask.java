/*
 * Runs a TaskCall against a connected client and reports the outcome through a CompletionSource.
 * run forwards the request. Remote failures become an ApiResult built from a Status and set as the
 * source's exception, while runtime exceptions go to the source directly. The call's own flag and
 * feature array answer the feature queries, and trackPending records the source in a tracker.
 */
package api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.gw;

import java.util.Map;

import calls.TaskCall;
import client.ClientTask;
import common.ApiResult;
import features.Feature;
import registry.FeatureRegistry;
import tasks.CompletionSource;

public final class MethodCallTask extends BaseApiTask {

    public final TaskCall call;

    public final CompletionSource completionSource;

    public final FeatureRegistry registry;

    public MethodCallTask(int type, TaskCall call, CompletionSource completionSource, FeatureRegistry registry) {
        super(type);
        this.completionSource = completionSource;
        this.call = call;
        this.registry = registry;
        // Type 2 cannot be combined with auto-resolving missing features, so that pair is rejected
        // at construction.
        if (type == 2 && call.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        CompletionSource source = this.completionSource;
        try {
            this.call.forwardRequest(connection.client, source);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            reportFailure(BaseApiCall.createStatusFromException(e));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }

    @Override
    public final void reportFailure(Status status) {
        this.registry.getClass();
        ApiResult result = com.bumptech.glide.e_2.H(status);
        this.completionSource.setException(result);
    }

    @Override
    public final void reportException(RuntimeException exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void trackPending(gw tracker, boolean flag) {
        Map map = tracker.b;
        CompletionSource source = this.completionSource;
        // The flag is stored against the source in the tracker's map, and a ClientTask listener is
        // then attached to the source's task.
        map.put(source, Boolean.valueOf(flag));
        source.task.addListener(new ClientTask(11, tracker, source));
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        return this.call.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        return (Feature[]) this.call.features;
    }
}
