package com.pellezo.docxreader.widgets.tableview.handler;

import com.pellezo.docxreader.widgets.tableview.TableView;

/**
 * The cell the user tapped last; the table marks it as activated.
 */
public final class SelectionHandler {
    public final TableView table;
    public int selectedColumn = -1;
    public int selectedRow = -1;

    public SelectionHandler(TableView table) {
        this.table = table;
    }

    public void selectCell(int column, int row) {
        selectedColumn = column;
        selectedRow = row;
        table.getAdapter().cellAdapter.notifyDataSetChanged();
    }

    public boolean isSelected(int column, int row) {
        return column == selectedColumn && row == selectedRow;
    }
}
