/*
 * Lays out the GridTables of a document as PDFBox pages and saves the result to the output stream
 * of the attached PageContext. attach must run before write, because write saves to context.out
 * and then closes it. write walks each table row by row. It cleans each cell's text with
 * printable, wraps it with wrap and takes the tallest cell as the row height. It opens a new Page
 * when the row would cross the bottom margin, then draws every cell with drawCell. A Page carries
 * the open content stream and the y cursor, measured down from the page top.
 */
package app.pdfout;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.pdfdoc.PageTransform;
import kotlin.PageContext;

/**
 * Writes a document's tables as PDF (PDFBox) to the stream of its PageContext: rows one under
 * another, text wrapped within the cells, a new page when a row does not fit.
 */
public final class DocumentSink {
    /**
     * Half an inch on every side; it also sets the lowest y a row may reach before a page break.
     */
    private static final float MARGIN = 36f;
    private static final float FONT_SIZE = 10f;
    /**
     * The step between baselines of wrapped lines; a row's text height is its line count times 12
     * points.
     */
    private static final float LEADING = 12f;

    private final PDFont font = PDType1Font.HELVETICA;
    private PageContext context;

    public void attach(PageContext context) {
        this.context = context;
    }

    /** Draws tables on pages of size and writes the PDF; the stream is closed. */
    public void write(PageTransform size, List<GridTable> tables) throws IOException {

        // try-with-resources closes the PDDocument, and the finally block closes context.out on
        // every path, including when drawing throws.
        try (PDDocument document = new PDDocument()) {
            PDRectangle box = new PDRectangle(size.width, size.height);
            Page page = new Page(document, box);
            for (GridTable table : tables) {
                // For example, on A4 with the default 80 percent, width is (595 - 72) * 0.8 =
                // 418.4. left is (595 - 418.4) / 2 = 88.3, and 3 columns are 139.47 points each.
                float width = (size.width - 2 * MARGIN) * table.widthPercentage / 100f;
                float left = (size.width - width) / 2f;
                float columnWidth = width / table.columns;
                // Rows advance by the column count, and subList clamps the last one. For example,
                // 7 cells in 3 columns give rows of 3, 3 and 1 cells, and only the cells present
                // are drawn.
                for (int start = 0; start < table.cells.size(); start += table.columns) {
                    List<TableCell> row = table.cells.subList(start, Math.min(start + table.columns, table.cells.size()));
                    List<List<String>> lines = new ArrayList<>();
                    float height = 0;
                    for (TableCell cell : row) {
                        List<String> cellLines = wrap(printable(cell.content.text), columnWidth - cell.paddingLeft - cell.paddingRight);
                        lines.add(cellLines);
                        // For example, padding 2 top and 2 bottom with 3 wrapped lines gives 4 +
                        // 36 = 40 points, and the tallest cell sets the height for the whole row.
                        height = Math.max(height, cell.paddingTop + cell.paddingBottom + cellLines.size() * LEADING);
                    }
                    // A break happens only when the row overflows and the page already holds
                    // something. A row taller than a whole page is drawn on the fresh page, so
                    // page creation never loops.
                    if (page.y - height < MARGIN && page.y < size.height - MARGIN) {
                        page.close();
                        page = new Page(document, box);
                    }
                    for (int c = 0; c < row.size(); c++) {
                        drawCell(page.stream, row.get(c), lines.get(c), left + c * columnWidth, page.y, columnWidth, height);
                    }
                    // All cells of a row share one top and height so their borders line up; the
                    // cursor then drops by that height for the next row.
                    page.y -= height;
                }
            }
            // The last page's content stream has to be closed before document.save writes the
            // file.
            page.close();
            document.save(context.out);
        } finally {
            context.out.close();
        }
    }

    private void drawCell(PDPageContentStream stream, TableCell cell, List<String> lines, float x, float top, float width, float height) throws IOException {
        // Each border bit is tested on its own. For example, border 5 draws only the top and left
        // edges.
        if ((cell.border & 1) != 0) {
            line(stream, x, top, x + width, top);
        }
        if ((cell.border & 2) != 0) {
            line(stream, x, top - height, x + width, top - height);
        }
        if ((cell.border & 4) != 0) {
            line(stream, x, top, x, top - height);
        }
        if ((cell.border & 8) != 0) {
            line(stream, x + width, top, x + width, top - height);
        }
        // The first baseline sits one font size below the top padding so the glyphs stay inside
        // the cell. For example, top 800 with padding 2 gives a baseline of 788.
        float y = top - cell.paddingTop - FONT_SIZE;
        for (String text : lines) {
            // getStringWidth returns thousandths of an em, so dividing by 1000 and multiplying by
            // the font size gives points. For example, 5000 units give 50 points.
            float textWidth = font.getStringWidth(text) / 1000f * FONT_SIZE;
            float inner = width - cell.paddingLeft - cell.paddingRight;
            // Alignment 1 centres and 2 right-aligns; any other value leaves the line at the left
            // padding. The Math.max below keeps a line wider than the inner width from starting
            // left of the padding.
            float offset = cell.content.alignment == 1 ? (inner - textWidth) / 2f : cell.content.alignment == 2 ? inner - textWidth : 0;
            // Each line gets its own text object, so newLineAtOffset positions it from the page
            // origin rather than from the previous line.
            stream.beginText();
            stream.setFont(font, FONT_SIZE);
            stream.newLineAtOffset(x + cell.paddingLeft + Math.max(0, offset), y);
            stream.showText(text);
            stream.endText();
            y -= LEADING;
        }
    }

    private static void line(PDPageContentStream stream, float x1, float y1, float x2, float y2) throws IOException {
        stream.moveTo(x1, y1);
        stream.lineTo(x2, y2);
        stream.stroke();
    }

    /** The text with each character the font cannot show replaced by '?'. */
    private String printable(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Line breaks and tabs become spaces, so wrap can break at them and showText never
            // receives them.
            if (c == '\n' || c == '\r' || c == '\t') {
                out.append(' ');
                continue;
            }
            try {
                // encode serves only as a test, and its result is discarded. A character it
                // rejects with either exception becomes '?' instead of failing the whole write.
                font.encode(String.valueOf(c));
                out.append(c);
            } catch (IOException | IllegalArgumentException e) {
                out.append('?');
            }
        }
        return out.toString();
    }

    /** Breaks text into lines no wider than width, at spaces where it can. */
    private List<String> wrap(String text, float width) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        // The limit of -1 keeps empty strings, so leading, trailing and repeated spaces survive as
        // empty words and the spacing is kept.
        for (String word : text.split(" ", -1)) {
            String candidate = line.length() == 0 ? word : line + " " + word;
            // A candidate is kept when the joined line fits, or when the line is empty and the
            // word fits alone.
            if (textWidth(candidate) <= width || line.length() == 0 && textWidth(word) <= width) {
                line.setLength(0);
                line.append(candidate);
                continue;
            }
            if (line.length() > 0) {
                lines.add(line.toString());
                line.setLength(0);
            }
            // A word wider than the cell is cut into pieces that fit.
            while (textWidth(word) > width && word.length() > 1) {
                // The search starts at the longest proper prefix and shrinks it. end never drops
                // below 1, so each piece has at least one character and the loop always
                // progresses, even if one character is wider than the cell.
                int end = word.length() - 1;
                while (end > 1 && textWidth(word.substring(0, end)) > width) {
                    end--;
                }
                lines.add(word.substring(0, end));
                word = word.substring(end);
            }
            // The remaining tail starts a new line that later words may still join.
            line.append(word);
        }
        // The final line is always added, so empty text gives one empty line and its row still
        // takes one LEADING of height.
        lines.add(line.toString());
        return lines;
    }

    private float textWidth(String text) throws IOException {
        return font.getStringWidth(text) / 1000f * FONT_SIZE;
    }

    /** A page being drawn and the height down to which it is filled. */
    private static final class Page {
        final PDPageContentStream stream;
        float y;

        Page(PDDocument document, PDRectangle box) throws IOException {
            PDPage page = new PDPage(box);
            document.addPage(page);
            stream = new PDPageContentStream(document, page);
            // Set once per page so that every border stroke on it is half a point wide.
            stream.setLineWidth(0.5f);
            // The cursor starts at the top margin, which is also the value write compares against
            // to see whether the page is still empty.
            y = box.getHeight() - MARGIN;
        }

        void close() throws IOException {
            stream.close();
        }
    }
}
