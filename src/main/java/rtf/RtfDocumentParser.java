/*
 * Builds one HTML page from the paragraphs RtfReader produces. The page has a fixed head with a
 * viewport meta tag and CSS, then one p element per paragraph and one span per run. Each span
 * carries inline size and colour, with b, i, u and s tags nested inside for the character flags.
 */
package rtf;

import java.util.List;

/**
 * Writes a read RTF document as an HTML page.
 */
public final class RtfDocumentParser {

    /**
     * Indexed by paragraph alignment, in the order of RtfReader's LEFT, CENTER, RIGHT and JUSTIFY
     * values (0 to 3).
     */
    private static final String[] ALIGN = {"left", "center", "right", "justify"};

    public String toHtml(List<RtfReader.Paragraph> document) {
        // white-space:pre-wrap keeps the tabs and repeated spaces that the reader emits for tabs
        // and table cells.
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{font-family:sans-serif;margin:16px;color:#202020;}p{margin:0 0 6px 0;white-space:pre-wrap;}</style>"
                + "</head><body>");
        for (RtfReader.Paragraph paragraph : document) {
            html.append("<p style=\"text-align:").append(ALIGN[paragraph.alignment]).append("\">");
            if (paragraph.runs.isEmpty()) {
                // An empty paragraph gets a non-breaking space so its blank line keeps its height.
                html.append("&nbsp;");
            }
            for (RtfReader.Run run : paragraph.runs) {
                // Sizes are stored in half points, so 24 is written as "12.0pt".
                html.append("<span style=\"font-size:").append(run.fontSize / 2f).append("pt");
                if (run.color >= 0) {
                    // -1 stands for the default colour and adds nothing, while 0xFF8000 is written
                    // as #ff8000.
                    html.append(";color:").append(String.format("#%06x", run.color));
                }
                html.append("\">");
                if (run.bold) html.append("<b>");
                if (run.italic) html.append("<i>");
                if (run.underline) html.append("<u>");
                if (run.strike) html.append("<s>");
                escape(html, run.text);
                // The closing tags reverse the opening order so the elements nest correctly.
                if (run.strike) html.append("</s>");
                if (run.underline) html.append("</u>");
                if (run.italic) html.append("</i>");
                if (run.bold) html.append("</b>");
                html.append("</span>");
            }
            html.append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /**
     * Escapes the markup characters in run text and turns newlines from \line into br elements.
     */
    private static void escape(StringBuilder html, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': html.append("&lt;"); break;
                case '>': html.append("&gt;"); break;
                case '&': html.append("&amp;"); break;
                case '"': html.append("&quot;"); break;
                case '\n': html.append("<br>"); break;
                default: html.append(c);
            }
        }
    }
}
