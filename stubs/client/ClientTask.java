// Stand-in for a piece of the Mobile Ads SDK (not served): the callback of an ad signal
// (query info) request. No ad request succeeds here, so it is only ever told of a failure.
package client;

public abstract class ClientTask {
    public abstract void onFailure(String error);
}
