/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated rd_2): the SDK's settings, and a(context),
 * which readies them for a context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rd_2 {
    public static final nd_2 v3 = new nd_2("gads:signals:timeout_millis", 1000L);
    public static final nd_2 K3 = new nd_2("gads:open_gmsg:custom_tabs", Boolean.FALSE);
    public static final nd_2 L3 = new nd_2("gads:open_gmsg:new_task_opt_out", Boolean.FALSE);
    public static final nd_2 R8 = new nd_2("gads:query_info:background", Boolean.FALSE);
    public static volatile Context context;

    private rd_2() {
    }

    public static void a(Context appContext) {
        if (context == null && appContext != null) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        }
    }
}
