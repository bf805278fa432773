package com.pellezo.docxreader.widgets.tableview.adapter;

import com.pellezo.docxreader.widgets.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row labels of a table; the table shows each at the start of its row.
 */
public final class RowHeaderAdapter implements androidx.recyclerview.widget.ListUpdateCallback {
    public final ArrayList items = new ArrayList();
    /** The order the rows were last sorted in (a sort.SortOrder), or null. */
    public holder.ValueHolder sortStateHolder;
    public final TableView table;

    public RowHeaderAdapter(TableView table) {
        this.table = table;
    }

    public void setItems(List list) {
        setItems(list, true);
    }

    /** Replaces the labels; the table is redrawn only when notify is set. */
    public void setItems(List list, boolean notify) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (notify) {
            table.dataChanged();
        }
    }

    @Override
    public void onInserted(int position, int count) {
        table.dataChanged();
    }

    @Override
    public void onRemoved(int position, int count) {
        table.dataChanged();
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        table.dataChanged();
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        table.dataChanged();
    }
}
