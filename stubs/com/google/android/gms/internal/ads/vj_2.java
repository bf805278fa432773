/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated vj_2): a pair of values, or a callback slot
 * holding one. a is the shared "no value yet" marker.
 */
package com.google.android.gms.internal.ads;

public final class vj_2 {
    public static final Object a = new Object();
    public final Object first;
    public final Object second;

    public vj_2(Object value) {
        this(value, null);
    }

    public vj_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
