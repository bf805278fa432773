/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated si1): a check on an installed package; b is
 * the installer name it wants.
 */
package com.google.android.gms.internal.ads;

public class si1 {
    public final String b;
    public final String packageName;

    public si1(String installer, String packageName) {
        this.b = installer;
        this.packageName = packageName;
    }

    public final boolean h(f5_2 record, boolean exact) {
        if (packageName == null) {
            return !exact;
        }
        return packageName.equals(record.packageName);
    }
}
