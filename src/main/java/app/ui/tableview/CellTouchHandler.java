/*
 * Turns gestures on table cells into selection and messages. On a tap or double tap it finds the
 * cell under the touch point, takes the column from holder.e() and the row from the row adapter's
 * rowPosition, and selects that cell unless the TableView has selection disabled. It then shows a
 * message through the DocumentHelper. A long press selects nothing and only shows a message, and
 * only when no list is scrolling.
 */
package app.ui.tableview;

import android.view.MotionEvent;
import android.view.View;

import com.pellezo.docxreader.widgets.tableview.TableView;

import app.docreader.DocumentHelper;

import tablecells.CellRowAdapter;

import k1.r1_2;

import tableapi.TableHost;
import tablecells.CellRecyclerView;
import tableholders.CellViewHolder;
import tablelisteners.TableViewListener;

public final class CellTouchHandler extends TableTouchHandler {
    /**
     * The host's cell list. It is checked beside the row container, so a long press while either
     * list scrolls is ignored.
     */
    public final CellRecyclerView cellRecyclerView;

    public CellTouchHandler(CellRecyclerView container, TableHost tableView) {
        super(container, tableView);
        this.cellRecyclerView = tableView.getCellRecyclerView();
    }

    @Override
    public final boolean onSingleTap(CellRecyclerView recyclerView, MotionEvent motionEvent) {
        // The recyclerView passed in is this same container, because TableGestureListener hands
        // over handler.container.
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child == null) return false;

        CellViewHolder holder = (CellViewHolder) this.container.getChildViewHolder(child);
        CellRowAdapter adapter = (CellRowAdapter) this.container.getAdapter();
        int col = holder.e();
        // The row index comes from the adapter's rowPosition, and the column comes from the
        // holder's position within this row.
        int row = adapter.rowPosition;

        if (!((TableView) this.tableView).selectionDisabled) {
            this.selectionHandler.selectCell(holder, col, row);
        }

        TableViewListener listener = this.getTableViewListener();
        DocumentHelper helper = (DocumentHelper) listener;
        // getClass() throws NullPointerException when the host has no listener, before any message
        // is shown. A listener that is not a DocumentHelper fails at the cast.
        helper.getClass();
        helper.showToast("Cell " + col + " " + row + " has been clicked.");
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        View child = container.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child == null) return false;

        CellViewHolder holder = (CellViewHolder) container.getChildViewHolder(child);
        CellRowAdapter adapter = (CellRowAdapter) container.getAdapter();
        int col = holder.e();
        int row = adapter.rowPosition;

        if (!((TableView) tableView).selectionDisabled) {
            selectionHandler.selectCell(holder, col, row);
        }

        TableViewListener listener = getTableViewListener();
        DocumentHelper helper = (DocumentHelper) listener;
        helper.getClass();
        helper.showToast("Cell " + col + " " + row + " has been double clicked.");
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Scroll state 0 means idle, so a press held while either list still moves is dropped.
        if (this.container.getScrollState() != 0 || this.cellRecyclerView.getScrollState() != 0) return;

        View child = this.container.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child == null) return;

        r1_2 holder = this.container.getChildViewHolder(child);
        CellRowAdapter adapter = (CellRowAdapter) this.container.getAdapter();
        TableViewListener listener = this.getTableViewListener();
        int col = holder.e();
        int row = adapter.rowPosition;

        DocumentHelper helper = (DocumentHelper) listener;
        helper.getClass();
        helper.showToast("Cell " + col + " " + row + " has been long pressed.");
    }
}
