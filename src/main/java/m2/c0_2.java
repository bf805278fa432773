package m2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Loading of an animation: {@link #d} its outcome once known; {@link #b} the listeners told of a
 * failure, {@link #success} those told of the value ({@link #b(Object)}).
 */
public class c0_2 {
    public volatile b0_2 d;
    public final Set b = new LinkedHashSet();
    public final Set success = new LinkedHashSet();

    /** Tells the success listeners the loaded value. */
    public synchronized void b(Object value) {
        for (Object listener : new java.util.ArrayList(success)) {
            ((z_2) listener).a(value);
        }
    }
}
