package com.pellezo.docxreader.widgets.tableview.handler;

import com.pellezo.docxreader.widgets.tableview.TableView;

import tableholders.CellViewHolder;

/**
 * The cell the user tapped last; the table marks it as activated. A header selects its column or
 * row, kept with -1 for the other coordinate.
 */
public final class SelectionHandler implements tableselection.SelectionHandler {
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

    @Override
    public void selectCell(CellViewHolder holder, int column, int row) {
        selectCell(column, row);
    }

    @Override
    public void selectColumnHeader(CellViewHolder holder, int column) {
        selectCell(column, -1);
    }

    @Override
    public void selectRowHeader(CellViewHolder holder, int row) {
        selectCell(-1, row);
    }

    public boolean isSelected(int column, int row) {
        return column == selectedColumn && row == selectedRow;
    }
}
