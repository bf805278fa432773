/*
 * Stand-in for Play services' ApiException: a call that failed with a status.
 */
package status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.b + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }
}
