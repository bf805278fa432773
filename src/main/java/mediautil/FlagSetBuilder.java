package mediautil;

import android.util.SparseBooleanArray;

/**
 * Collects the event flags raised for a listener until its round ends: {@link #a} holds them.
 */
public final class FlagSetBuilder {
    public final SparseBooleanArray a = new SparseBooleanArray();
}
