/*
 * Stand-in for the Mobile Ads SDK's holder of a banner's latest response info.
 */
package shim;

import adclient.AdInfo;

public final class InfoReceiver {
    public AdInfo info;

    public void update(AdInfo info) {
        this.info = info;
    }
}
