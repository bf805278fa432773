/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ym): builds the query string that asks for a
 * banner ad (j), and serves as the network of the SDK's HTTP request queue. With no ads backend
 * the query can't be made: the callback hears the failure.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adformats.AdFormat;
import adquery.QueryCallback;

public final class ym implements t4_2 {
    public final int kind;
    public final Context context;
    public final AdFormat format;
    public final Object requestData;

    public ym(int kind, Context context, AdFormat format, Object requestData) {
        this.kind = kind;
        this.context = context;
        this.format = format;
        this.requestData = requestData;
    }

    public final void j(QueryCallback callback) {
        callback.onFailure("Query info for " + format + " ads is not available: no ads backend.");
    }
}
