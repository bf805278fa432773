/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated fh_2): a loaded native ad placed in a list.
 * The stand-in SDK loads none, so lists never hold one.
 */
package com.google.android.gms.internal.ads;

public class fh_2 {
}
