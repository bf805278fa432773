/*
 * Stand-in for the Play billing client's empty purchase list, given when purchases can't be
 * queried.
 */
package internal;

import java.util.Collections;
import java.util.List;

public final class ProductsHolder {
    public static final List DEFAULT = Collections.emptyList();

    private ProductsHolder() {
    }
}
