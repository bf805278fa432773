/*
 * A RecyclerView adapter whose items are horizontal LinearLayouts built in code. Binding grows or
 * trims each row to one row-label view plus one view per column, sizes each view to the table's
 * widths, and passes its content to BaseTableAdapter.onBindCellView. Rows lacking a label or cells
 * are bound with null. A tap on a cell goes to the table's SelectionHandler, which rebinds every
 * row so the activated state moves.
 */
package com.pellezo.docxreader.widgets.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.widgets.tableview.TableView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tableadapter.BaseTableAdapter;

/**
 * The rows of a table: items holds one list of cell items per row. Each row shows its row label,
 * then its cells at the table's column widths.
 */
public final class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList();
    public final TableView table;
    public final BaseTableAdapter tableAdapter;

    public CellAdapter(TableView table, BaseTableAdapter tableAdapter) {
        this.table = table;
        this.tableAdapter = tableAdapter;
    }

    public void setItems(List list) {
        setItems(list, true);
    }

    /** Replaces the rows; the table is redrawn only when notify is set. */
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
    public int getItemCount() {
        // Example: 3 labels and 5 cell rows give 5 items, with rows 3 and 4 bound to null labels.
        return Math.max(items.size(), tableAdapter.rowHeaderAdapter.items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Fixed row height; the width wraps its children.
        row.setLayoutParams(new RecyclerView.LayoutParams(-2, table.rowHeight));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        int[] widths = table.columnWidths;
        // A recycled row may have been built for another column count; the first child is always
        // made as the row-label kind.
        while (row.getChildCount() < widths.length + 1) {
            int kind = row.getChildCount() == 0 ? BaseTableAdapter.ROW_HEADER : BaseTableAdapter.CELL;
            row.addView(tableAdapter.onCreateCellView(row, kind));
        }
        // Trimming from the end keeps the row label at index 0.
        while (row.getChildCount() > widths.length + 1) {
            row.removeViewAt(row.getChildCount() - 1);
        }
        ArrayList headers = tableAdapter.rowHeaderAdapter.items;
        bind(row.getChildAt(0), position < headers.size() ? headers.get(position) : null, BaseTableAdapter.ROW_HEADER, table.rowHeaderWidth);
        // Cells missing from a short row are bound with null.
        List cells = position < items.size() ? (List) items.get(position) : Collections.emptyList();
        for (int column = 0; column < widths.length; column++) {
            View view = row.getChildAt(column + 1);
            bind(view, column < cells.size() ? cells.get(column) : null, BaseTableAdapter.CELL, widths[column]);
            // A header selection stores -1 for one coordinate, so it never matches a cell here.
            view.setActivated(table.selectionHandler.isSelected(column, position));
            final int c = column;
            // The position is read when the tap happens, not at bind time, since the holder may
            // have moved since then; RecyclerView returns NO_POSITION (-1) for a holder whose item
            // was removed.
            view.setOnClickListener(v -> table.selectionHandler.selectCell(c, holder.getAdapterPosition()));
        }
    }

    private void bind(View view, Object item, int kind, int width) {
        // New params on every bind, so a recycled view takes the current column width.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, table.rowHeight));
        tableAdapter.onBindCellView(view, item, kind);
    }
}
