/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated hn): request context of one kind, with its
 * list (x) and the app's package information (c).
 */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import java.util.List;

public class hn {
    public List x;
    public PackageInfo c;
}
