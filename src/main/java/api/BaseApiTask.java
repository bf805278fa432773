package api;

import features.Feature;

/**
 * A call that runs on a connection once the features it needs are checked.
 */
public abstract class BaseApiTask extends BaseApiCall {
    public BaseApiTask(int type) {
        super(type);
    }

    /** Whether features that the connection lacks are resolved by updating Play services. */
    public abstract boolean shouldAutoResolveMissingFeatures(ClientConnection connection);

    /** The features the call needs, or null for none. */
    public abstract Feature[] getRequiredFeatures(ClientConnection connection);
}
