/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated gk): the mediation adapter creator given to
 * ad loaders; the stand-in SDK has no mediation adapters.
 */
package com.google.android.gms.internal.ads;

public class gk {
}
