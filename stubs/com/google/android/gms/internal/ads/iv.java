/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated iv): the main ad component's modules and
 * providers, under the names the callers read.
 */
package com.google.android.gms.internal.ads;

public class iv {
    public su b;
    public wu d;
    public ed1 f;
    public ed1 g;
    public ed1 h;
    public ed1 r;
    public ed1 z;
    public ed1 E;
    public ed1 K;
    public ed1 k0;
}
