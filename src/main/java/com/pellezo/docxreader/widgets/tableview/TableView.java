/*
 * Builds its view tree in code: a HorizontalScrollView holds a vertical column made of a header
 * row and a RecyclerView of rows. Both parts therefore scroll sideways together, while the
 * RecyclerView scrolls the rows up and down. Sizes are converted from dp once, in the constructor.
 * Changes to the data go through dataChanged, then CellLayoutManager.adjustColumnWidths(true),
 * which fills columnWidths, then applyColumnWidths. That last step rebuilds the header row and
 * rebinds every row, and CellAdapter lays each row out at the same widths.
 */
package com.pellezo.docxreader.widgets.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.widgets.tableview.handler.SelectionHandler;
import com.pellezo.docxreader.widgets.tableview.layoutmanager.CellLayoutManager;
import com.pellezo.docxreader.widgets.tableview.layoutmanager.ColumnHeaderLayoutManager;

import app.geometry.TableViewLayout;
import app.tableadapter.BaseTableAdapter;
import tablelisteners.TableViewListener;

/**
 * A scrollable grid: a header row of column titles over a list of rows, each row starting with
 * its label. Both scroll sideways together; the rows scroll up and down. The data comes from a
 * BaseTableAdapter.
 */
public class TableView extends FrameLayout implements TableViewLayout {

    public final int rowHeaderWidth;
    public final int headerHeight;
    public final int rowHeight;
    public final int minColumnWidth;
    public final int maxColumnWidth;
    public final int cellPadding;
    public boolean showCornerView;
    /**
     * Width in pixels of each column, replaced as a whole by CellLayoutManager; it is empty, so
     * there are no columns, until widths are first worked out.
     */
    public int[] columnWidths = new int[0];
    public final SelectionHandler selectionHandler = new SelectionHandler(this);
    /** Set once the rows have been sorted by their headers; the handler exists once an adapter is set. */
    public boolean rowHeaderSorted;
    public sorthandler.RowHeaderSortHandler rowHeaderSortHandler;
    /** Set to keep taps from changing the selection. */
    public boolean selectionDisabled;

    private final HorizontalScrollView scroll;
    private final LinearLayout headerRow;
    private final RecyclerView rowList;
    private final ColumnHeaderLayoutManager columnHeaderLayoutManager = new ColumnHeaderLayoutManager();
    private final CellLayoutManager cellLayoutManager;
    private BaseTableAdapter adapter;
    private TableViewListener tableViewListener;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At a density of 2.0, the row header is 112 px wide and columns range from 112 to 560 px.
        float density = getResources().getDisplayMetrics().density;
        rowHeaderWidth = Math.round(56 * density);
        headerHeight = Math.round(40 * density);
        rowHeight = Math.round(40 * density);
        minColumnWidth = Math.round(56 * density);
        maxColumnWidth = Math.round(280 * density);
        cellPadding = Math.round(8 * density);
        scroll = new HorizontalScrollView(context);
        // Stretches the content to at least the viewport width when the table is narrower than the
        // screen.
        scroll.setFillViewport(true);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        rowList = new RecyclerView(context);
        rowList.setLayoutManager(new LinearLayoutManager(context));
        content.addView(headerRow, new LinearLayout.LayoutParams(-2, headerHeight));
        // A height of 0 with weight 1 gives the list all the height left under the header.
        content.addView(rowList, new LinearLayout.LayoutParams(-2, 0, 1f));
        // Wrap width lets the content grow wider than the screen, so the scroll view can scroll it
        // sideways.
        scroll.addView(content, new FrameLayout.LayoutParams(-2, -1));
        addView(scroll, new LayoutParams(-1, -1));
        cellLayoutManager = new CellLayoutManager(this);
    }

    public void setAdapter(BaseTableAdapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, so the other adapter-dependent paths only run after an
        // adapter has been set.
        adapter.setTableView(this);
        rowHeaderSortHandler = new sorthandler.RowHeaderSortHandler(adapter.rowHeaderAdapter, adapter.cellAdapter);
        rowList.setAdapter(adapter.cellAdapter);
    }

    @Override
    public sort.SortOrder getRowHeaderSortingStatus() {
        // Reports UNSORTED when there is no adapter, no holder, or no stored order.
        holder.ValueHolder state = adapter == null ? null : adapter.rowHeaderAdapter.sortStateHolder;
        return state == null || state.value == null ? sort.SortOrder.UNSORTED : (sort.SortOrder) state.value;
    }

    public BaseTableAdapter getAdapter() {
        return adapter;
    }

    public void setTableViewListener(TableViewListener listener) {
        tableViewListener = listener;
    }

    public TableViewListener getTableViewListener() {
        return tableViewListener;
    }

    @Override
    public ColumnHeaderLayoutManager getColumnHeaderLayoutManager() {
        return columnHeaderLayoutManager;
    }

    @Override
    public CellLayoutManager getCellLayoutManager() {
        return cellLayoutManager;
    }

    @Override
    public boolean getShowCornerView() {
        return showCornerView;
    }

    /** The corner view sits at the top left, over the start of the header row. */
    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.START;
    }

    /** The list the rows scroll in. */
    public RecyclerView getScrollHandler() {
        return rowList;
    }

    public SelectionHandler getSelectionHandler() {
        return selectionHandler;
    }

    /** Called when the adapter's items change: widths are measured again and the table redrawn. */
    public void dataChanged() {
        // The width caches are used as they stand; nothing here clears them.
        cellLayoutManager.adjustColumnWidths(true);
    }

    /** Rebuilds the header row at columnWidths and rebinds the rows. */
    public void applyColumnWidths() {
        headerRow.removeAllViews();
        // An empty spacer as wide as the row labels, so that each header lines up with the cells
        // below it.
        headerRow.addView(new View(getContext()), new LinearLayout.LayoutParams(rowHeaderWidth, headerHeight));
        int total = rowHeaderWidth;
        for (int column = 0; column < columnWidths.length; column++) {
            // Header views are created anew on every rebuild, not reused.
            View view = adapter.onCreateCellView(headerRow, BaseTableAdapter.COLUMN_HEADER);
            view.setLayoutParams(new LinearLayout.LayoutParams(columnWidths[column], headerHeight));
            java.util.List headers = adapter.columnHeaderAdapter.items;
            // Columns past the last title are bound with null.
            adapter.onBindCellView(view, column < headers.size() ? headers.get(column) : null, BaseTableAdapter.COLUMN_HEADER);
            headerRow.addView(view);
            total += columnWidths[column];
        }
        // Example: a row header of 112 plus widths [200, 150] gives 462 px, so every row fits and
        // the sideways scroll reaches the last column.
        rowList.getLayoutParams().width = total;
        rowList.requestLayout();
        // Rebinds all rows so they take the new widths.
        adapter.cellAdapter.notifyDataSetChanged();
    }
}
