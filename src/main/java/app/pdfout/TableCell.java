package app.pdfout;

import app.pdfdoc.TextRun;

/**
 * One cell of a GridTable: its text, padding in points and which borders are drawn (1 top,
 * 2 bottom, 4 left, 8 right, added together).
 */
public final class TableCell {
    public final TextRun content;
    /** A nested table; null for a text cell. */
    public GridTable table;
    public float paddingTop;
    public float paddingBottom;
    public float paddingLeft;
    public float paddingRight;
    public int border = 15;

    public TableCell(TextRun content) {
        this.content = content;
    }
}
