/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated si0): a consumer of a state value.
 */
package com.google.android.gms.internal.ads;

public interface si0 {
    void g(Object state);
}
