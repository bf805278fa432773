package androidx.lifecycle;

import viewmodel.ModelExtras;

/**
 * Makes the view models of a store.
 */
public interface u0_2 {
    s0_2 f(Class type);

    s0_2 s(Class type, ModelExtras extras);
}
