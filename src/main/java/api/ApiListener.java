package api;

import parcel.ParcelTarget;

/** Sends a request to a remote service, completing the callback when it is sent. */
public interface ApiListener {
    void sendRequest(ParcelTarget service, Object callback);
}
