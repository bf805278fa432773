package app.shim;

/** Shared player constants: {@link #c} the index of no window. */
public final class h0_2 {
    public static final int c = -1;

    private h0_2() {
    }
}
