package app.tableadapter;

import android.view.View;
import android.view.ViewGroup;

import com.pellezo.docxreader.widgets.tableview.TableView;
import com.pellezo.docxreader.widgets.tableview.adapter.CellAdapter;
import com.pellezo.docxreader.widgets.tableview.adapter.ColumnHeaderAdapter;
import com.pellezo.docxreader.widgets.tableview.adapter.RowHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import app.geometry.TableViewLayout;

/**
 * The data side of a TableView: column titles, row labels and rows of cells, each held by its
 * own adapter once the table is set. Subclasses make and fill the views of the three kinds.
 */
public abstract class BaseTableAdapter {

    public static final int COLUMN_HEADER = 0, ROW_HEADER = 1, CELL = 2;
    public static final float TEXT_SIZE_SP = 14;

    public List columnHeaderItems;
    public List rowHeaderItems;
    public List cellItems;
    public TableViewLayout tableView;
    public ColumnHeaderAdapter columnHeaderAdapter;
    public RowHeaderAdapter rowHeaderAdapter;
    public CellAdapter cellAdapter;
    public final ArrayList observers = new ArrayList();
    public View cornerView;
    public int cornerWidth;
    public int cornerHeight;

    /** Called by TableView.setAdapter: binds this adapter to the table. */
    public void setTableView(TableView table) {
        tableView = table;
        columnHeaderAdapter = new ColumnHeaderAdapter(table);
        rowHeaderAdapter = new RowHeaderAdapter(table);
        cellAdapter = new CellAdapter(table, this);
        cornerWidth = table.rowHeaderWidth;
        cornerHeight = table.headerHeight;
    }

    /** A new view for an item of the given kind (COLUMN_HEADER, ROW_HEADER or CELL). */
    public abstract View onCreateCellView(ViewGroup parent, int kind);

    /** Shows item (null for a missing cell) in a view made by onCreateCellView. */
    public abstract void onBindCellView(View view, Object item, int kind);

    /** The text of an item, as the table measures it. */
    public abstract String textOf(Object item);
}
