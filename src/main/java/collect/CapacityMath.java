package collect;

/**
 * Growth of the arrays behind collection builders.
 */
public final class CapacityMath {
    private CapacityMath() {
    }

    /** At least minCapacity, and about one and a half times oldCapacity otherwise. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
