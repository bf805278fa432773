/*
 * Stand-in for Play services' app set ID client. The app set ID service is not available here:
 * every request fails with status 17 (API not connected); fallback is the client tried next,
 * which fails the same way.
 */
package appset;

import com.google.android.gms.common.api.Status;

import status.StatusException;
import tasks.TaskResult;
import taskutil.TaskUtils;

public class AppSetIdClient {
    public AppSetIdClient fallback;

    public TaskResult getAppSetIdInfo() {
        return TaskUtils.forException(new StatusException(new Status(17, "App set ID service is not available.")));
    }
}
