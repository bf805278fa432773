/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated hw0): an insertion-ordered set of signal
 * sources.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class hw0 extends LinkedHashSet<Object> {
    public static hw0 n(Object first, Object second, Object third, Object fourth, Object fifth, Object[] rest) {
        hw0 set = new hw0();
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
        set.add(fifth);
        Collections.addAll(set, rest);
        return set;
    }
}
