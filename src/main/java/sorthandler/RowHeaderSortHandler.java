package sorthandler;

import com.pellezo.docxreader.widgets.tableview.adapter.CellAdapter;
import com.pellezo.docxreader.widgets.tableview.adapter.RowHeaderAdapter;

import sort.SortOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts a table's rows by their row headers: the two adapters whose lists are reordered together,
 * whether the change is animated, and the listeners told of a sort.
 */
public final class RowHeaderSortHandler {
    public final RowHeaderAdapter rowHeaderAdapter;
    public final CellAdapter cellAdapter;
    public boolean enableAnimation;
    public final List<SortListener> listeners = new ArrayList<>();

    /** Told of each sort, after both adapters hold the new order. */
    public interface SortListener {
        void onSortingChanged(SortOrder sortOrder);
    }

    public RowHeaderSortHandler(RowHeaderAdapter rowHeaderAdapter, CellAdapter cellAdapter) {
        this.rowHeaderAdapter = rowHeaderAdapter;
        this.cellAdapter = cellAdapter;
    }
}
