package z9;

import mediautil.FlagSetBuilder;

/**
 * One listener of a listener set: {@link #a} the listener, {@link #b} the flags raised for it in
 * this round, {@link #c} set once it got an event in this round, {@link #d} set once released.
 */
public final class j_2 {
    public Object a;
    public final FlagSetBuilder b = new FlagSetBuilder();
    public boolean c;
    public boolean d;
}
