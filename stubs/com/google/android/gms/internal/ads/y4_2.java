/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated y4_2): a request in the SDK's HTTP request
 * queue: its queue (y), sequence number (x) and the markers of what happened to it (d).
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class y4_2 implements Comparable<y4_2> {
    public Object y;
    public int x;
    public final List markers = new ArrayList();

    public final void d(String marker) {
        synchronized (markers) {
            markers.add(marker);
        }
    }

    @Override
    public int compareTo(y4_2 other) {
        return Integer.compare(x, other.x);
    }
}
