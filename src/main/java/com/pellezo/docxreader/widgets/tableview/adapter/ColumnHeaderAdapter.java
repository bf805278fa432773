package com.pellezo.docxreader.widgets.tableview.adapter;

import com.pellezo.docxreader.widgets.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

/**
 * The column titles of a table; the table draws them as its header row.
 */
public final class ColumnHeaderAdapter {
    public final ArrayList items = new ArrayList();
    public final TableView table;

    public ColumnHeaderAdapter(TableView table) {
        this.table = table;
    }

    public void setItems(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        table.dataChanged();
    }
}
