package effects;

/**
 * An entry with a weight; heavier entries sort first.
 */
public final class WeightedEntry {
    public int weight;
}
