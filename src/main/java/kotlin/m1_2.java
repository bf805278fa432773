package kotlin;

import java.util.HashMap;

/**
 * A PDF dictionary: names to objects.
 */
public class m1_2 extends h2_2 {
    public final HashMap c = new HashMap();

    /** Puts value under key; a null value removes the key. */
    public final void G(k2_2 key, h2_2 value) {
        if (value == null) {
            c.remove(key);
        } else {
            c.put(key, value);
        }
    }
}
