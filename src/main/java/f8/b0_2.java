package f8;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** An empty list with room for size elements. */
    public static List P0(int size) {
        return new ArrayList(size);
    }
}
