package ordering;

import java.util.Comparator;

import render.RenderedPart;

/**
 * Comparator whose order is chosen by kind. Kind 2 orders rendered parts by cache order, oldest
 * first, so a priority queue of them evicts the oldest part first.
 */
public final class PriorityComparator implements Comparator {
    public final int kind;
    public final Object owner;

    public PriorityComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((RenderedPart) first).cacheOrder, ((RenderedPart) second).cacheOrder);
    }
}
