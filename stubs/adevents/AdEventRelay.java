/*
 * Stand-in for the Mobile Ads SDK's relay of named ad events to one listener.
 */
package adevents;

import com.google.android.gms.internal.ads.cj_2;

public final class AdEventRelay {
    public cj_2 listener;
}
