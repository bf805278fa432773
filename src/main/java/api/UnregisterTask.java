/*
 * Task of type 4 that calls remove(null) on the connection's listeners and completes its
 * CompletionSource with false. Remote failures become an ApiResult wrapping a Status, set as the
 * source's exception, and runtime exceptions are set directly. It never requests features or
 * auto-resolution.
 */
package api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.yo0;

import common.ApiResult;
import features.Feature;
import tasks.CompletionSource;

public final class UnregisterTask extends BaseApiTask {

    public final CompletionSource completionSource;

    public UnregisterTask(CompletionSource completionSource) {
        super(4);
        this.completionSource = completionSource;
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            unregister(connection);
        } catch (DeadObjectException e) {
            reportFailure(BaseApiCall.createStatusFromException(e));
            throw e;
        } catch (RemoteException e) {
            reportFailure(BaseApiCall.createStatusFromException(e));
        } catch (RuntimeException e) {
            this.completionSource.setException(e);
        }
    }

    @Override
    public final void reportFailure(Status status) {
        this.completionSource.setException(new ApiResult(status));
    }

    @Override
    public final void reportException(RuntimeException exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void trackPending(gw tracker, boolean flag) {
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        yo0.x(connection.listeners.get(null));
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        yo0.x(connection.listeners.get(null));
        return null;
    }

    public final void unregister(ClientConnection connection) throws RemoteException {
        yo0.x(connection.listeners.remove(null));
        // Reached only if remove returns without throwing, and the result is always Boolean.FALSE.
        this.completionSource.setResult(Boolean.FALSE);
    }
}
