/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated qy0): a source of an ad request parcel.
 */
package com.google.android.gms.internal.ads;

public interface qy0 {
    iz0 b_8();
}
