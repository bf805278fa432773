package mediautil;

import android.util.SparseBooleanArray;

/**
 * The set of event flags raised together in one round of listener calls.
 */
public class EventFlags {

    public final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
