package androidx.lifecycle;

import viewmodel.ModelExtras;

/**
 * Makes the view models of a store.
 */
public interface u0_2 {
    ViewModel f(Class type);

    ViewModel s(Class type, ModelExtras extras);
}
