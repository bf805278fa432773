package m2;

import java.util.HashMap;

/** Animations loaded so far, by cache key. */
public final class o_2 {
    public static final HashMap a = new HashMap();

    private o_2() {
    }
}
