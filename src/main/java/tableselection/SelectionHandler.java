package tableselection;

import tableholders.CellViewHolder;

/**
 * The selection of a table, as its touch handlers change it: a cell, a column or a row.
 */
public interface SelectionHandler {
    void selectCell(CellViewHolder holder, int column, int row);

    void selectColumnHeader(CellViewHolder holder, int column);

    void selectRowHeader(CellViewHolder holder, int row);
}
