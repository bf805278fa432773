package calls;

import android.os.RemoteException;

import clientapi.ApiClient;
import features.Feature;
import tasks.CompletionSource;

/**
 * A call to a Play services API whose outcome completes a task: the features it needs and whether
 * missing ones are resolved by updating Play services.
 */
public abstract class TaskCall {
    /** The required features, a Feature[] or null. */
    public final Object features;
    public final boolean autoResolveMissingFeatures;

    public TaskCall(Feature[] features, boolean autoResolveMissingFeatures) {
        this.features = features;
        // Only calls that name features can ask for them to be resolved.
        this.autoResolveMissingFeatures = features != null && autoResolveMissingFeatures;
    }

    /** Sends the call to the API's client; its answer completes source. */
    public abstract void forwardRequest(ApiClient client, CompletionSource source) throws RemoteException;
}
