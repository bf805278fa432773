package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The calls of a Play services API client still waiting for their outcome: b maps the task source
 * of each call to a flag the call gives; a call leaves when its task ends.
 */
public final class gw {
    public final Map b = Collections.synchronizedMap(new WeakHashMap());
}
