package com.pellezo.docxreader.widgets.tableview.layoutmanager;

import android.graphics.Paint;
import android.util.TypedValue;

import com.pellezo.docxreader.widgets.tableview.TableView;

import java.util.HashMap;
import java.util.List;

import app.tableadapter.BaseTableAdapter;

/**
 * Works out the column widths of a table: each column is as wide as its widest title or cell
 * text, within bounds. cellWidthCache keeps the widest cell of each column; a cleared cache is
 * measured again.
 */
public final class CellLayoutManager {
    public final HashMap<Integer, Integer> cellWidthCache = new HashMap<>();
    public final TableView table;
    private final Paint paint = new Paint();

    public CellLayoutManager(TableView table) {
        this.table = table;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, BaseTableAdapter.TEXT_SIZE_SP, table.getResources().getDisplayMetrics()));
    }

    /** Measures what is not cached, stores the widths in the table and, when relayout, redraws it. */
    public void adjustColumnWidths(boolean relayout) {
        BaseTableAdapter adapter = table.getAdapter();
        if (adapter == null) {
            return;
        }
        List headers = adapter.columnHeaderAdapter.items;
        List rows = adapter.cellAdapter.items;
        int columns = headers.size();
        for (Object row : rows) {
            columns = Math.max(columns, ((List) row).size());
        }
        HashMap<Integer, Integer> headerCache = table.getColumnHeaderLayoutManager().columnWidthCache;
        int[] widths = new int[columns];
        for (int column = 0; column < columns; column++) {
            Integer header = headerCache.get(column);
            if (header == null) {
                header = measure(column < headers.size() ? adapter.textOf(headers.get(column)) : "");
                headerCache.put(column, header);
            }
            Integer cell = cellWidthCache.get(column);
            if (cell == null) {
                cell = 0;
                for (Object row : rows) {
                    List cells = (List) row;
                    if (column < cells.size()) {
                        cell = Math.max(cell, measure(adapter.textOf(cells.get(column))));
                    }
                }
                cellWidthCache.put(column, cell);
            }
            widths[column] = Math.min(table.maxColumnWidth, Math.max(table.minColumnWidth, Math.max(header, cell)));
        }
        table.columnWidths = widths;
        if (relayout) {
            table.applyColumnWidths();
        }
    }

    private int measure(String text) {
        return (int) Math.ceil(paint.measureText(text == null ? "" : text)) + 2 * table.cellPadding;
    }
}
