package androidx.fragment.app;

/**
 * One pending change of a fragment's view inside its container: {@link #c} the fragment,
 * {@link #a} the state its view ends in (a View visibility value), {@link #a()} cancels it.
 */
public class f1_2 {
    public final int a;
    public final Fragment c;
    public boolean canceled;

    public f1_2(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    /** Cancels the operation. */
    public final void a() {
        this.canceled = true;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = " + a + "} {fragment = " + c + "}";
    }
}
