package sort;

import java.util.Comparator;
import java.util.List;

/**
 * Orders the cell rows of a table like their row headers: each row is compared through the header
 * that stood at its index before sorting.
 */
public final class ColumnRowComparator implements Comparator<Object> {
    public final List rowHeaders;
    public final List cells;
    public final SortOrderComparator headerOrder;

    public ColumnRowComparator(List rowHeaders, List cells, SortOrder order) {
        this.rowHeaders = rowHeaders;
        this.cells = cells;
        this.headerOrder = new SortOrderComparator(order);
    }

    private Object headerOf(Object row) {
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i) == row) {
                return i < rowHeaders.size() ? rowHeaders.get(i) : null;
            }
        }
        return null;
    }

    @Override
    public int compare(Object first, Object second) {
        return headerOrder.compare(headerOf(first), headerOf(second));
    }
}
