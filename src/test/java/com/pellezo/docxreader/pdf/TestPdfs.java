/*
 * Writes small PDFs with PDFBox and reads their page texts back. Tests can then check which pages
 * a split, merge or reorder produced by comparing strings such as "Page 3". write numbers pages
 * from 1, and pageTexts extracts them one page at a time, in file order.
 */
package com.pellezo.docxreader.pdf;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;

/** Test PDFs made with PDFBox: page n shows the text "Page n", optionally under a user password. */
public final class TestPdfs {
    private TestPdfs() {
    }

    public static File write(File dir, String name, int pages, String password) throws IOException {
        File file = new File(dir, name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                    text.beginText();
                    text.setFont(PDType1Font.HELVETICA, 24);
                    // Text starts 72 points in from the left edge and 700 up from the bottom of
                    // the default page size, which is US Letter (612 by 792 points).
                    text.newLineAtOffset(72, 700);
                    text.showText("Page " + i);
                    text.endText();
                }
            }
            if (password != null) {
                // A non-null password becomes the user password, so a reader must supply it to
                // open the file. The owner password is that same text with a prefix, and with null
                // no encryption is applied at all.
                document.protect(new StandardProtectionPolicy("owner-" + password, password, new AccessPermission()));
            }
            document.save(file);
        }
        return file;
    }

    /** The text of each page of the file, in order, e.g. ["Page 3", "Page 1"]. */
    public static String[] pageTexts(File file) throws IOException {
        try (PDDocument document = PDDocument.load(file)) {
            String[] texts = new String[document.getNumberOfPages()];
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 0; i < texts.length; i++) {
                // Setting the start and end page to the same 1-based number makes the stripper
                // extract only that page. trim then drops the line breaks the stripper adds,
                // leaving text like "Page 2".
                stripper.setStartPage(i + 1);
                stripper.setEndPage(i + 1);
                texts[i] = stripper.getText(document).trim();
            }
            return texts;
        }
    }
}
