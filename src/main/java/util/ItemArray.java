/*
 * Holds the h_2 array passed in, keeping the given reference as it is.
 */
package util;

import androidx.activity.result.h_2;

public final class ItemArray {

    public final h_2[] items;

    public ItemArray(h_2... items) {
        this.items = items;
    }
}
