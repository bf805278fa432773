package collections;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The numbers of the collection in iteration order.
     */
    public static int[] toIntArray(Collection numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Object number : numbers) {
            result[i++] = ((Number) number).intValue();
        }
        return result;
    }
}
