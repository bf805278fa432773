/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated sk0): one source of request signals. The
 * stand-in SDK collects no signals.
 */
package com.google.android.gms.internal.ads;

public interface sk0 {
}
