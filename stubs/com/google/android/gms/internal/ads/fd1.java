/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated fd1): the owner of a custom tabs service
 * connection; the stand-in SDK opens no tabs.
 */
package com.google.android.gms.internal.ads;

public class fd1 {
}
