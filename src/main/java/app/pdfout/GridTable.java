package app.pdfout;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of equal columns filled left to right, a new row every columns cells. widthPercentage
 * is its share of the page width between the margins.
 */
public final class GridTable {
    public final int columns;
    public float widthPercentage = 80;
    /** Row flags kept with the table (set by callers, not used in drawing). */
    public final boolean[] rowFlags = new boolean[2];

    public final List<TableCell> cells = new ArrayList<>();

    public GridTable(int columns) {
        if (columns < 1) {
            throw new IllegalArgumentException("A table needs at least one column");
        }
        this.columns = columns;
    }

    public void addCell(TableCell cell) {
        cells.add(cell);
    }
}
