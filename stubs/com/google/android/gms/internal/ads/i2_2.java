/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated i2_2): the sample size table of a media
 * track, as read by the SDK's video player.
 */
package com.google.android.gms.internal.ads;

public interface i2_2 {
    int a();

    int b();

    int c();

    int d();

    int e();
}
