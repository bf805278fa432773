package l4;

/**
 * Settles a side sheet into a state: {@link #c} the target state, {@link #e} the sheet behaviour,
 * {@link #b} set while a settle step is posted; {@link #b(int)} continues settling.
 */
public final class b0_2 {
    public boolean b;
    public int c;
    public final Object e;
    public final Runnable step;

    public b0_2(Object behavior, Runnable step) {
        this.e = behavior;
        this.step = step;
    }

    public void b(int state) {
        this.c = state;
        if (!this.b) {
            this.b = true;
            this.step.run();
        }
    }
}
