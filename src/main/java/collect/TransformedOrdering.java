package collect;

import java.util.Comparator;

/**
 * Orders values by what a transform makes of them, in the given order.
 */
public final class TransformedOrdering implements Comparator {
    public final Transform transform;
    public final SortOrder order;

    public TransformedOrdering(Transform transform, SortOrder order) {
        this.transform = transform;
        this.order = order;
    }

    @Override
    public int compare(Object left, Object right) {
        return order.compare(transform.apply(left), transform.apply(right));
    }
}
