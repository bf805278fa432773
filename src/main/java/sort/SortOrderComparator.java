package sort;

import java.util.Comparator;

import app.tablemodel.RowHeader;

/** Orders row headers by their text, A to Z, or Z to A for DESCENDING. */
public final class SortOrderComparator implements Comparator<Object> {
    public final SortOrder order;

    public SortOrderComparator(SortOrder order) {
        this.order = order;
    }

    /** The text a row header is sorted by. */
    public static String textOf(Object header) {
        if (header instanceof RowHeader) {
            return String.valueOf(((RowHeader) header).data);
        }
        return String.valueOf(header);
    }

    @Override
    public int compare(Object first, Object second) {
        int result = textOf(first).compareToIgnoreCase(textOf(second));
        return order == SortOrder.DESCENDING ? -result : result;
    }
}
