/*
 * Stand-in base for the Mobile Ads SDK's generated dependency factories (the obfuscated provider
 * classes). The SDK is not served and this stand-in builds no ad components: a node's value is the
 * list of its inputs, each provider input resolved to its own value.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ProviderNode implements ed1 {
    public final Object[] inputs;

    protected ProviderNode(Object... inputs) {
        this.inputs = inputs;
    }

    protected final Object resolve(int index) {
        Object input = inputs[index];
        return input instanceof ed1 ? ((ed1) input).d() : input;
    }

    @Override
    public Object d() {
        List values = new ArrayList(inputs.length);
        for (int i = 0; i < inputs.length; i++) {
            values.add(resolve(i));
        }
        return Collections.unmodifiableList(values);
    }
}
