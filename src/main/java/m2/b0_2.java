package m2;

/** The outcome of loading an animation: the value, or the failure. */
public final class b0_2 {
    public final Object a;
    public final Throwable b;

    public b0_2(Object value, Throwable error) {
        this.a = value;
        this.b = error;
    }
}
