/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated un): request context of the other kind, with
 * its list (n) and the app's package information (r).
 */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import java.util.List;

public class un {
    public List n;
    public PackageInfo r;
}
