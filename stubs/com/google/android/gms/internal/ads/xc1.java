/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated xc1): a provider that asks its source once
 * and then keeps the value (double-checked).
 */
package com.google.android.gms.internal.ads;

public final class xc1 implements ed1 {
    private static final Object UNSET = new Object();
    private volatile ed1 source;
    private volatile Object value = UNSET;

    private xc1(ed1 source) {
        this.source = source;
    }

    public static ed1 b(ed1 source) {
        if (source == null) {
            throw new NullPointerException("provider");
        }
        return source instanceof xc1 ? source : new xc1(source);
    }

    @Override
    public Object d() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.d();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
