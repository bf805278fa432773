/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated qp0): the stages of an ad request.
 */
package com.google.android.gms.internal.ads;

public enum qp0 {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS,
    SIGNALS,
    REQUEST_PARCEL
}
