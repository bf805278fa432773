/*
 * Base for the table's touch handlers: c passes each touch event to a GestureDetector whose
 * TableGestureListener calls back into the subclass's onSingleTap, onDoubleTap and onLongPress. c
 * always returns false, so the events are watched but never claimed. The selection handler is
 * taken from the host once at construction, and the listener on first use.
 */
package app.ui.tableview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import tableselection.SelectionHandler;

import k1.e1_2;

import tableapi.TableHost;
import tablecells.CellRecyclerView;
import tablelisteners.TableViewListener;

public abstract class TableTouchHandler implements e1_2 {
    public final GestureDetector gestureDetector;
    public final TableHost tableView;
    public final SelectionHandler selectionHandler;
    public final CellRecyclerView container;
    public TableViewListener tableViewListener;

    public TableTouchHandler(CellRecyclerView container, TableHost tableView) {
        this.container = container;
        this.tableView = tableView;
        this.selectionHandler = tableView.getSelectionHandler();
        // The detector uses the container's context and is built once per handler.
        this.gestureDetector = new GestureDetector(container.getContext(), new TableGestureListener(this));
    }

    @Override
    public final void a(MotionEvent motionEvent) {
    }

    @Override
    public final boolean c(RecyclerView recyclerView, MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final void e(boolean disallow) {
    }

    public final TableViewListener getTableViewListener() {
        // Cached on first request; while the host returns null, it is asked again on each call.
        if (this.tableViewListener == null) {
            this.tableViewListener = this.tableView.getTableViewListener();
        }
        return this.tableViewListener;
    }

    public abstract boolean onSingleTap(CellRecyclerView recyclerView, MotionEvent motionEvent);

    public abstract boolean onDoubleTap(MotionEvent motionEvent);

    public abstract void onLongPress(MotionEvent motionEvent);
}
