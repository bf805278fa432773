package sorting;

/**
 * Rank table read by the integer orderings of SortComparator.
 */
public final class SortTables {
    public static final int[] ranks = new int[0];

    private SortTables() {
    }
}
