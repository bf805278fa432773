package common;

import com.google.android.gms.common.api.Status;

import status.StatusException;

/**
 * The failure of a call to a Play services API, with the status it ended with.
 */
public class ApiResult extends StatusException {
    public ApiResult(Status status) {
        super(status);
    }
}
