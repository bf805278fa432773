/*
 * Turns gestures on table headers into selection, messages and a header dialog, and type decides
 * whether the column or the row header methods run. Tap and double tap find the header under the
 * touch point, take its position from holder.e(), select it unless the TableView has selection
 * disabled, and show a message through the DocumentHelper. A long press while the header list is
 * idle opens a HeaderDialog for that header on the TableView held in the helper's source field.
 */
package app.ui.tableview;

import android.view.MotionEvent;
import android.view.View;

import com.pellezo.docxreader.widgets.tableview.TableView;

import app.docreader.DocumentHelper;

import k1.r1_2;

import tableapi.TableHost;
import tablecells.CellRecyclerView;
import tabledialogs.HeaderDialog;
import tableheaders.ColumnHeaderViewHolder;
import tableholders.CellViewHolder;
import tablelisteners.TableViewListener;

public final class HeaderTouchHandler extends TableTouchHandler {
    // 0 for the column header, any other value for the row header
    public final int type;

    /**
     * The type is fixed here, so one instance serves only one kind of header.
     */
    public HeaderTouchHandler(CellRecyclerView container, TableHost tableView, int type) {
        super(container, tableView);
        this.type = type;
    }

    @Override
    public final boolean onSingleTap(CellRecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // A touch that hits no header view selects nothing and shows no message.
        if (child == null) return false;

        CellViewHolder holder = (CellViewHolder) this.container.getChildViewHolder(child);
        int pos = holder.e();

        if (this.type == 0) {
            if (!((TableView) this.tableView).selectionDisabled) {
                // Column headers and row headers go to separate selection methods, and each is
                // given the holder and its position.
                this.selectionHandler.selectColumnHeader(holder, pos);
            }
            TableViewListener listener = this.getTableViewListener();
            DocumentHelper helper = (DocumentHelper) listener;
            // getClass() throws NullPointerException when the host has no listener, before the
            // message is shown.
            helper.getClass();
            helper.showToast("Column header  " + pos + " has been clicked.");
        } else {
            if (!((TableView) this.tableView).selectionDisabled) {
                this.selectionHandler.selectRowHeader(holder, pos);
            }
            TableViewListener listener = this.getTableViewListener();
            DocumentHelper helper = (DocumentHelper) listener;
            helper.getClass();
            helper.showToast("Row header " + pos + " has been clicked.");
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        View child = container.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child == null) return false;

        CellViewHolder holder = (CellViewHolder) container.getChildViewHolder(child);
        int pos = holder.e();

        if (type == 0) {
            if (!((TableView) tableView).selectionDisabled) {
                selectionHandler.selectColumnHeader(holder, pos);
            }
            TableViewListener listener = getTableViewListener();
            DocumentHelper helper = (DocumentHelper) listener;
            helper.getClass();
            helper.showToast("Column header  " + pos + " has been double clicked.");
        } else {
            if (!((TableView) tableView).selectionDisabled) {
                selectionHandler.selectRowHeader(holder, pos);
            }
            TableViewListener listener = getTableViewListener();
            DocumentHelper helper = (DocumentHelper) listener;
            helper.getClass();
            helper.showToast("Row header " + pos + " has been double clicked.");
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        if (this.type == 0) {
            // Scroll state 0 means idle, so a long press during a scroll of the header list opens
            // nothing.
            if (this.container.getScrollState() != 0) return;
            View child = this.container.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (child == null) return;

            r1_2 holder = this.container.getChildViewHolder(child);
            TableViewListener listener = this.getTableViewListener();
            holder.e();

            DocumentHelper helper = (DocumentHelper) listener;
            helper.getClass();
            // In the column case only a ColumnHeaderViewHolder gets the dialog; any other holder
            // does nothing.
            if (holder instanceof ColumnHeaderViewHolder) {
                ColumnHeaderViewHolder dialogViewHolder = (ColumnHeaderViewHolder) holder;
                // The TableView comes from the helper's source field, not from this handler's
                // tableView.
                TableView tv = (TableView) helper.source;
                new HeaderDialog(dialogViewHolder, tv).show();
            }
        } else {
            if (this.container.getScrollState() != 0) return;
            View child = this.container.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (child == null) return;

            r1_2 holder = this.container.getChildViewHolder(child);
            TableViewListener listener = this.getTableViewListener();
            holder.e();

            DocumentHelper helper = (DocumentHelper) listener;
            helper.getClass();
            TableView tv = (TableView) helper.source;
            // In the row case the dialog opens for any holder type, with no instanceof check.
            new HeaderDialog(holder, tv).show();
        }
    }
}
