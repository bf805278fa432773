/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated cd1): a provider of a set made of single
 * values and of whole collections. c is the size of an empty set.
 */
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class cd1 implements ed1 {
    public static final int c = 0;
    public final List a;
    public final List b;

    public cd1(List individualProviders, List collectionProviders) {
        this.a = individualProviders;
        this.b = collectionProviders;
    }

    @Override
    public Object d() {
        LinkedHashSet values = new LinkedHashSet();
        for (Object provider : a) {
            values.add(((ed1) provider).d());
        }
        for (Object provider : b) {
            values.addAll((Collection) ((ed1) provider).d());
        }
        return values;
    }
}
