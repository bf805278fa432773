package ordering;

/**
 * An item that sorts by its order number.
 */
public final class OrderedItem {
    public int order;
}
