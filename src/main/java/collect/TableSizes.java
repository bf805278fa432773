package collect;

/**
 * Sizes of the hash tables of immutable collections.
 */
public final class TableSizes {
    private TableSizes() {
    }

    /** The smallest power of two that keeps the table at most 70% full (at least 1). */
    public static int chooseTableSize(int setSize) {
        int tableSize = Integer.highestOneBit(Math.max(setSize, 2) - 1) << 1;
        while (tableSize * 0.7 < setSize) {
            tableSize <<= 1;
        }
        return tableSize;
    }
}
