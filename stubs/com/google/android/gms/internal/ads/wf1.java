/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated wf1): a state that can be closed (h).
 */
package com.google.android.gms.internal.ads;

public class wf1 {
    public boolean closed;

    public void h() {
        closed = true;
    }
}
