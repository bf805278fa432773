/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ej1): installer names. c gives the package
 * record's full installer name.
 */
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class ej1 {
    public static final Pattern a = Pattern.compile("[a-zA-Z0-9_.]+");

    private ej1() {
    }

    public static String c(f5_2 record) {
        String shortName = record.k == null ? "" : record.k;
        return shortName.startsWith("com.") ? shortName : "com." + shortName;
    }
}
