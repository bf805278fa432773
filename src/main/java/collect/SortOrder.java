/*
 * Wraps any comparator as a SortOrder that delegates every comparison to it unchanged.
 */
package collect;

import java.util.Comparator;

/**
 * An ordering given by a comparator.
 */
public final class SortOrder implements Comparator {
    public final Comparator comparator;

    private SortOrder(Comparator comparator) {
        this.comparator = comparator;
    }

    public static SortOrder from(Comparator comparator) {
        // An existing SortOrder is returned itself, so from(from(c)) is the same object as
        // from(c).
        return comparator instanceof SortOrder ? (SortOrder) comparator : new SortOrder(comparator);
    }

    @Override
    public int compare(Object left, Object right) {
        return comparator.compare(left, right);
    }
}
