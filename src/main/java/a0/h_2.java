package a0;

/** Activity helpers: the lock their shared state is guarded by. */
public final class h_2 {
    public static final Object a = new Object();

    private h_2() {
    }
}
