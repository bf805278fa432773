/*
 * Base for a queued API call that carries an int type, runs against a ClientConnection and reports
 * failures as a Status or a RuntimeException. Subclasses supply each of these steps.
 */
package api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.gw;

public abstract class BaseApiCall {

    public final int type;

    public BaseApiCall(int type) {
        this.type = type;
    }

    public static Status createStatusFromException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        // Uses code 19 with the exception's class name and message. For example, a
        // DeadObjectException with no message gives "DeadObjectException: null".
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void reportFailure(Status status);

    public abstract void reportException(RuntimeException exception);

    public abstract void run(ClientConnection connection) throws DeadObjectException;

    public abstract void trackPending(gw tracker, boolean flag);
}
