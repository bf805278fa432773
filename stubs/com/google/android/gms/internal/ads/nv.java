/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated nv): a generated component's providers,
 * under the names the callers read.
 */
package com.google.android.gms.internal.ads;

public class nv {
    public ed1 o;
    public ed1 I0;
    public ed1 O0;
    public ed1 P0;
    public ed1 f1;
    public ed1 g1;
    public ed1 h1;
    public ed1 i1;
    public ed1 p1;
    public ed1 q1;
    public ed1 r1;
    public ed1 s1;
    public ed1 t1;
    public ed1 u1;
}
