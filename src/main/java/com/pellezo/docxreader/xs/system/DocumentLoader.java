package com.pellezo.docxreader.xs.system;

import com.rtfparserkit.converter.text.StringTextConverter;
import com.rtfparserkit.parser.RtfStreamSource;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.hwpf.usermodel.Table;
import org.apache.poi.hwpf.usermodel.TableRow;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.Placeholder;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.SimpleShape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TableCell;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFSDT;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STBrType;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reads a file into pages of text and tables with Apache POI: Word files page by page, one page
 * per slide, one page per sheet; plain text and RTF as text.
 */
final class DocumentLoader {

    static final int WORD = 0, SLIDES = 1, SHEETS = 2;

    /** Where a word or text file gives no page breaks, a page holds about this many characters. */
    static final int PAGE_CHARS = 3000;

    static final List<String> SHEET_EXT = Arrays.asList("xls", "xlsx", "xlt", "xltx", "xltm", "xlsm");
    static final List<String> SLIDE_EXT = Arrays.asList("ppt", "pptx", "pot", "pptm", "potx", "potm");

    static final class Block {
        final String text;
        final boolean heading;
        final List<List<String>> rows;

        Block(String text, boolean heading, List<List<String>> rows) {
            this.text = text;
            this.heading = heading;
            this.rows = rows;
        }
    }

    static final class Page {
        final String title;
        final List<Block> blocks = new ArrayList<>();
        int chars;

        Page(String title) {
            this.title = title;
        }
    }

    static final class Document {
        final int kind;
        final List<Page> pages;

        Document(int kind, List<Page> pages) {
            this.kind = kind;
            this.pages = pages;
        }
    }

    /** A file that is neither an office document nor text (an image, a PDF, an old binary format). */
    static final class UnsupportedFormatException extends IOException {
        UnsupportedFormatException(String message) {
            super(message);
        }
    }

    /** Collects blocks into pages; with softPages a page also ends after PAGE_CHARS characters. */
    private static final class Pages {
        final List<Page> pages = new ArrayList<>();
        final boolean softPages;
        Page page;

        Pages(boolean softPages) {
            this.softPages = softPages;
            page = new Page(null);
            pages.add(page);
        }

        void breakPage() {
            if (!page.blocks.isEmpty()) {
                page = new Page(null);
                pages.add(page);
            }
        }

        void add(Block block, int chars) {
            if (softPages && page.chars > 0 && page.chars + chars > PAGE_CHARS) {
                breakPage();
            }
            page.blocks.add(block);
            page.chars += chars;
        }

        void text(String text, boolean heading) {
            add(new Block(text, heading, null), text.length());
        }

        void table(List<List<String>> rows) {
            int chars = 0;
            for (List<String> row : rows) {
                for (String cell : row) {
                    chars += cell.length();
                }
            }
            add(new Block(null, false, rows), chars);
        }
    }

    private DocumentLoader() {
    }

    static Document load(File file, String defaultEncoding) throws IOException {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        FileMagic magic;
        try (InputStream in = FileMagic.prepareToCheckMagic(new BufferedInputStream(new FileInputStream(file)))) {
            magic = FileMagic.valueOf(in);
        }
        switch (magic) {
            case OLE2:
            case OOXML:
                if (SHEET_EXT.contains(ext)) {
                    return sheets(file);
                }
                if (SLIDE_EXT.contains(ext)) {
                    return slides(file);
                }
                return magic == FileMagic.OLE2 ? doc(file) : docx(file);
            case RTF:
                return rtf(file);
            case UNKNOWN:
            case XML:
            case HTML:
                return text(file, defaultEncoding);
            default:
                throw new UnsupportedFormatException(magic + " file: " + file);
        }
    }

    private static Document docx(File file) throws IOException {
        try (InputStream in = new FileInputStream(file); XWPFDocument document = new XWPFDocument(in)) {
            List<IBodyElement> elements = document.getBodyElements();
            // Word records where it last broke the pages; without those marks pages are cut by size.
            boolean rendered = false;
            for (IBodyElement element : elements) {
                if (element instanceof XWPFParagraph) {
                    for (XWPFRun run : ((XWPFParagraph) element).getRuns()) {
                        rendered |= run.getCTR().sizeOfLastRenderedPageBreakArray() > 0;
                    }
                }
            }
            Pages pages = new Pages(!rendered);
            for (IBodyElement element : elements) {
                if (element instanceof XWPFParagraph) {
                    XWPFParagraph paragraph = (XWPFParagraph) element;
                    if (paragraph.isPageBreak()) {
                        pages.breakPage();
                    }
                    String style = paragraph.getStyleID();
                    boolean heading = style != null && (style.startsWith("Heading") || style.equals("Title"));
                    StringBuilder text = new StringBuilder();
                    for (XWPFRun run : paragraph.getRuns()) {
                        CTR ctr = run.getCTR();
                        if (ctr.sizeOfLastRenderedPageBreakArray() > 0 || hasPageBreak(ctr)) {
                            if (text.length() > 0) {
                                pages.text(text.toString(), heading);
                                text.setLength(0);
                            }
                            pages.breakPage();
                        }
                        text.append(run.text());
                    }
                    pages.text(text.toString(), heading);
                } else if (element instanceof XWPFTable) {
                    List<List<String>> rows = new ArrayList<>();
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        List<String> cells = new ArrayList<>();
                        for (XWPFTableCell cell : row.getTableCells()) {
                            cells.add(cell.getText());
                        }
                        rows.add(cells);
                    }
                    pages.table(rows);
                } else if (element instanceof XWPFSDT) {
                    pages.text(((XWPFSDT) element).getContent().getText(), false);
                }
            }
            return new Document(WORD, pages.pages);
        }
    }

    private static boolean hasPageBreak(CTR ctr) {
        for (CTBr br : ctr.getBrList()) {
            if (br.getType() == STBrType.PAGE) {
                return true;
            }
        }
        return false;
    }

    private static Document doc(File file) throws IOException {
        try (InputStream in = new FileInputStream(file); HWPFDocument document = new HWPFDocument(in)) {
            Range range = document.getRange();
            Pages pages = new Pages(true);
            for (int i = 0; i < range.numParagraphs(); i++) {
                Paragraph paragraph = range.getParagraph(i);
                if (paragraph.isInTable()) {
                    Table table = range.getTable(paragraph);
                    List<List<String>> rows = new ArrayList<>();
                    for (int r = 0; r < table.numRows(); r++) {
                        TableRow row = table.getRow(r);
                        List<String> cells = new ArrayList<>();
                        for (int c = 0; c < row.numCells(); c++) {
                            cells.add(clean(row.getCell(c).text()).trim());
                        }
                        rows.add(cells);
                    }
                    pages.table(rows);
                    i += table.numParagraphs() - 1;
                    continue;
                }
                if (paragraph.pageBreakBefore()) {
                    pages.breakPage();
                }
                boolean heading = paragraph.getStyleIndex() >= 1 && paragraph.getStyleIndex() <= 9;
                // A form feed in the text is a hard page break.
                String[] parts = clean(paragraph.text()).split("\f", -1);
                for (int p = 0; p < parts.length; p++) {
                    if (p > 0) {
                        pages.breakPage();
                    }
                    if (p == 0 || !parts[p].isEmpty()) {
                        pages.text(parts[p], heading);
                    }
                }
            }
            return new Document(WORD, pages.pages);
        }
    }

    /** Drops field codes and Word's control marks; vertical tab is Word's line break. */
    private static String clean(String text) {
        String stripped = Range.stripFields(text).replace('\u000b', '\n');
        StringBuilder out = new StringBuilder(stripped.length());
        for (int i = 0; i < stripped.length(); i++) {
            char c = stripped.charAt(i);
            if (c >= ' ' || c == '\n' || c == '\t' || c == '\f') {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static Document slides(File file) throws IOException {
        try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
            List<Page> pages = new ArrayList<>();
            for (Slide<?, ?> slide : show.getSlides()) {
                Page page = new Page(null);
                for (Shape<?, ?> shape : slide.getShapes()) {
                    addShape(page, shape);
                }
                pages.add(page);
            }
            return new Document(SLIDES, pages);
        }
    }

    private static void addShape(Page page, Shape<?, ?> shape) {
        if (shape instanceof TableShape) {
            TableShape<?, ?> table = (TableShape<?, ?>) shape;
            List<List<String>> rows = new ArrayList<>();
            for (int r = 0; r < table.getNumberOfRows(); r++) {
                List<String> cells = new ArrayList<>();
                for (int c = 0; c < table.getNumberOfColumns(); c++) {
                    TableCell<?, ?> cell = table.getCell(r, c);
                    cells.add(cell == null || cell.getText() == null ? "" : cell.getText());
                }
                rows.add(cells);
            }
            page.blocks.add(new Block(null, false, rows));
        } else if (shape instanceof TextShape) {
            String text = ((TextShape<?, ?>) shape).getText();
            if (text != null && !text.trim().isEmpty()) {
                Placeholder placeholder = ((SimpleShape<?, ?>) shape).getPlaceholder();
                boolean title = placeholder == Placeholder.TITLE || placeholder == Placeholder.CENTERED_TITLE;
                page.blocks.add(new Block(text.replace('\u000b', '\n'), title, null));
            }
        } else if (shape instanceof GroupShape) {
            for (Shape<?, ?> child : (GroupShape<?, ?>) shape) {
                addShape(page, child);
            }
        }
    }

    private static Document sheets(File file) throws IOException {
        try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            List<Page> pages = new ArrayList<>();
            for (Sheet sheet : workbook) {
                Page page = new Page(sheet.getSheetName());
                int columns = 0;
                for (Row row : sheet) {
                    columns = Math.max(columns, row.getLastCellNum());
                }
                List<List<String>> rows = new ArrayList<>();
                for (int r = 0; r <= sheet.getLastRowNum() && columns > 0; r++) {
                    Row row = sheet.getRow(r);
                    List<String> cells = new ArrayList<>();
                    for (int c = 0; c < columns; c++) {
                        cells.add(cellText(row == null ? null : row.getCell(c), formatter, evaluator));
                    }
                    rows.add(cells);
                }
                if (!rows.isEmpty()) {
                    page.blocks.add(new Block(null, false, rows));
                }
                pages.add(page);
            }
            return new Document(SHEETS, pages);
        }
    }

    private static String cellText(Cell cell, DataFormatter formatter, FormulaEvaluator evaluator) {
        if (cell == null) {
            return "";
        }
        try {
            return formatter.formatCellValue(cell, evaluator);
        } catch (RuntimeException e) {
            // A formula the evaluator does not know shows its last saved result.
            return formatter.formatCellValue(cell);
        }
    }

    private static Document rtf(File file) throws IOException {
        StringTextConverter converter = new StringTextConverter();
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            converter.convert(new RtfStreamSource(in));
        }
        return textPages(converter.getText());
    }

    private static Document text(File file, String defaultEncoding) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return textPages(decode(bytes.toByteArray(), defaultEncoding));
    }

    /**
     * A byte order mark decides the charset; otherwise UTF-8 when the bytes are valid UTF-8, else
     * the host's default charset.
     */
    static String decode(byte[] b, String defaultEncoding) {
        if (b.length >= 3 && b[0] == (byte) 0xEF && b[1] == (byte) 0xBB && b[2] == (byte) 0xBF) {
            return new String(b, 3, b.length - 3, StandardCharsets.UTF_8);
        }
        if (b.length >= 2 && ((b[0] == (byte) 0xFE && b[1] == (byte) 0xFF) || (b[0] == (byte) 0xFF && b[1] == (byte) 0xFE))) {
            return new String(b, StandardCharsets.UTF_16);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            Charset charset = StandardCharsets.ISO_8859_1;
            try {
                if (defaultEncoding != null && Charset.isSupported(defaultEncoding)) {
                    charset = Charset.forName(defaultEncoding);
                }
            } catch (IllegalArgumentException ignored) {
                // an illegal charset name keeps ISO-8859-1
            }
            return new String(b, charset);
        }
    }

    /** Text in pages of whole lines, each page one block. */
    private static Document textPages(String text) {
        List<Page> pages = new ArrayList<>();
        String[] lines = text.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
        StringBuilder block = new StringBuilder();
        boolean started = false;
        for (String line : lines) {
            if (block.length() > 0 && block.length() + line.length() > PAGE_CHARS) {
                pages.add(textPage(block));
                block.setLength(0);
                started = false;
            }
            if (started) {
                block.append('\n');
            }
            block.append(line);
            started = true;
        }
        pages.add(textPage(block));
        return new Document(WORD, pages);
    }

    private static Page textPage(StringBuilder text) {
        Page page = new Page(null);
        page.blocks.add(new Block(text.toString(), false, null));
        page.chars = text.length();
        return page;
    }

    /** True when the failure is a password-protected file. */
    static boolean isPassword(Throwable e) {
        return e instanceof EncryptedDocumentException;
    }
}
