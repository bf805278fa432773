package layoutitems;

/**
 * An item placed at an index, with a weight to order by.
 */
public final class PlacedItem {
    public int index;
    public float weight;
}
