/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated f5_2): an installed package's record; k is
 * its installer's short name.
 */
package com.google.android.gms.internal.ads;

public class f5_2 {
    public String k;
    public String packageName;
}
