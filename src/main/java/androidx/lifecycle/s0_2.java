package androidx.lifecycle;

/**
 * A view model, kept across configuration changes by its store.
 */
public abstract class s0_2 extends ViewModel {
}
