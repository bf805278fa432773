package app.collect;

import java.util.ArrayList;

/**
 * List read by index, one entry per item of the array it was built from.
 */
public final class IndexedList extends ArrayList<Object> {
}
