/*
 * Stand-in for the Mobile Ads SDK's host of a banner view: its response info receiver and its
 * remote ad manager (none until an ad loads, which here never happens).
 */
package adclient;

import shim.InfoReceiver;

public class AdViewHost {
    public final InfoReceiver infoReceiver = new InfoReceiver();
    public AdManager adManager;
}
