package app.geometry;

import android.view.View;
import android.view.ViewGroup;

import com.pellezo.docxreader.widgets.tableview.layoutmanager.CellLayoutManager;
import com.pellezo.docxreader.widgets.tableview.layoutmanager.ColumnHeaderLayoutManager;

/**
 * What a table adapter needs of its table view.
 */
public interface TableViewLayout {

    ColumnHeaderLayoutManager getColumnHeaderLayoutManager();

    CellLayoutManager getCellLayoutManager();

    /** True when the corner view is wanted even without row headers and cells. */
    boolean getShowCornerView();

    /** Gravity of the corner view in the table. */
    int getGravity();

    void addView(View view, ViewGroup.LayoutParams params);
    /** How the rows are currently sorted by their row headers. */
    sort.SortOrder getRowHeaderSortingStatus();
}
