/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated cj_2): a listener of named ad events.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface cj_2 {
    void b(String eventName, Map params);
}
