/*
 * Turns an RTF stream into a list of paragraphs by acting as an rtfparserkit listener. read passes
 * the stream to the parser, which calls the process methods in document order. Each brace group
 * saves the current State and works on a copy, so formatting set inside a group ends when the
 * group closes. Text becomes Runs tagged with the current State, and break control words close the
 * Paragraph into document. Colour table entries are gathered into colors for later cf lookups.
 */
package rtf;

import com.rtfparserkit.parser.RtfListenerAdaptor;
import com.rtfparserkit.parser.RtfStreamSource;
import com.rtfparserkit.parser.standard.StandardRtfParser;
import com.rtfparserkit.rtf.Command;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Reads RTF (rtfparserkit) into document: paragraphs of text runs with their character format
 * (bold, italic, underline, strike-through, size, colour) and paragraph alignment. Font tables,
 * style sheets, pictures, headers, footers and other hidden groups are skipped.
 */
public final class RtfReader extends RtfListenerAdaptor {

    /**
     * Alignment indices, in the same order as RtfDocumentParser's ALIGN array.
     */
    public static final int LEFT = 0, CENTER = 1, RIGHT = 2, JUSTIFY = 3;

    /** Text with one format. fontSize is in half points; color is an RGB value or -1 for the default. */
    public static final class Run {
        public final String text;
        public final boolean bold, italic, underline, strike;
        public final int fontSize;
        public final int color;

        Run(String text, State state, int color) {
            this.text = text;
            bold = state.bold;
            italic = state.italic;
            underline = state.underline;
            strike = state.strike;
            fontSize = state.fontSize;
            this.color = color;
        }
    }

    public static final class Paragraph {
        public int alignment;
        public final List<Run> runs = new ArrayList<>();
    }

    /** The paragraphs read, in order. */
    public final List<Paragraph> document = new ArrayList<>();

    private static final List<Command> SKIPPED = Arrays.asList(Command.fonttbl, Command.stylesheet, Command.info,
            Command.pict, Command.nonshppict, Command.header, Command.headerl, Command.headerr, Command.footer,
            Command.footerl, Command.footerr, Command.fldinst, Command.themedata, Command.listtable,
            Command.listoverridetable, Command.rsidtbl, Command.xmlnstbl, Command.generator);

    private static final class State {
        boolean bold, italic, underline, strike, skip, colorTable;
        /**
         * 24 half points is 12 pt, and \plain resets the size to this same value.
         */
        int fontSize = 24;
        int colorIndex;
        int alignment = LEFT;

        /**
         * A full copy is taken at each group start, so edits inside the group never reach the
         * saved outer state.
         */
        State copy() {
            State s = new State();
            s.bold = bold;
            s.italic = italic;
            s.underline = underline;
            s.strike = strike;
            s.skip = skip;
            s.colorTable = colorTable;
            s.fontSize = fontSize;
            s.colorIndex = colorIndex;
            s.alignment = alignment;
            return s;
        }
    }

    private final Deque<State> stack = new ArrayDeque<>();
    private State state = new State();
    private Paragraph paragraph = new Paragraph();
    /**
     * Colour table entries in order, where entry n holds the RGB value that cf n selects.
     */
    private final List<Integer> colors = new ArrayList<>();
    /**
     * The components of the colour entry being read, cleared at each ';'.
     */
    private int red, green, blue;
    /**
     * True from a group's opening brace until its first string or command, so that a \*
     * destination can be spotted.
     */
    private boolean groupStart;

    /** Parses the whole stream into document. */
    public void read(InputStream in) throws IOException {
        try {
            new StandardRtfParser().parse(new RtfStreamSource(in), this);
        } catch (RuntimeException e) {
            // Runtime failures of the parser are turned into IOException, so callers handle one
            // checked type.
            throw new IOException("Malformed RTF: " + e.getMessage(), e);
        }
    }

    @Override
    public void processGroupStart() {
        stack.push(state);
        state = state.copy();
        groupStart = true;
    }

    @Override
    public void processGroupEnd() {
        // An unmatched closing brace leaves the current state in place instead of popping an empty
        // stack.
        if (!stack.isEmpty()) {
            state = stack.pop();
        }
        groupStart = false;
    }

    @Override
    public void processDocumentEnd() {
        // Text after the last break still becomes a paragraph, but a trailing empty paragraph is
        // dropped.
        if (!paragraph.runs.isEmpty()) {
            endParagraph();
        }
    }

    @Override
    public void processString(String text) {
        groupStart = false;
        if (state.colorTable) {
            // Each ";" ends one colour entry; an entry without components is the default colour.
            for (char c : text.toCharArray()) {
                if (c == ';') {
                    // For \red255\green128\blue0; this stores 0xFF8000 (16744448). An empty entry
                    // stores 0.
                    colors.add((red << 16) | (green << 8) | blue);
                    red = green = blue = 0;
                }
            }
            return;
        }
        if (!state.skip) {
            append(text);
        }
    }

    @Override
    public void processCommand(Command command, int parameter, boolean hasParameter, boolean optional) {
        boolean first = groupStart;
        groupStart = false;
        // An optional command at the very start of a group, or any listed destination, hides the
        // group. Because skip is copied into nested groups, all of their text is dropped until the
        // group closes.
        if ((first && optional) || SKIPPED.contains(command)) {
            state.skip = true;
            return;
        }
        if (command == Command.colortbl) {
            state.colorTable = true;
            return;
        }
        // A bare word or a non-zero parameter turns a toggle on, so \b sets bold and \b0 clears
        // it.
        boolean on = !hasParameter || parameter != 0;
        switch (command.getCommandName()) {
            // Components are stored in any state, but only processString inside the colour table
            // turns them into entries.
            case "red": red = parameter; break;
            case "green": green = parameter; break;
            case "blue": blue = parameter; break;
            case "b": state.bold = on; break;
            case "i": state.italic = on; break;
            case "ul": state.underline = on; break;
            case "ulnone": state.underline = false; break;
            case "strike": state.strike = on; break;
            // \fs28 gives 28 half points, which is 14 pt.
            case "fs": state.fontSize = parameter; break;
            case "cf": state.colorIndex = parameter; break;
            case "plain":
                state.bold = state.italic = state.underline = state.strike = false;
                state.fontSize = 24;
                state.colorIndex = 0;
                break;
            // \pard resets only the alignment, the one paragraph property tracked here.
            case "pard": state.alignment = LEFT; break;
            case "ql": state.alignment = LEFT; break;
            case "qc": state.alignment = CENTER; break;
            case "qr": state.alignment = RIGHT; break;
            case "qj": state.alignment = JUSTIFY; break;
            case "par":
            case "sect":
            case "page":
            case "row":
                // Breaks inside hidden groups, such as a header, do not split the visible text.
                if (!state.skip) {
                    endParagraph();
                }
                break;
            case "line": appendIfShown("\n"); break;
            case "tab": appendIfShown("\t"); break;
            case "cell":
            // Table cells are separated by tabs, and \row ends the row as one paragraph.
            case "nestcell": appendIfShown("\t"); break;
            case "emdash": appendIfShown("\u2014"); break;
            case "endash": appendIfShown("\u2013"); break;
            case "bullet": appendIfShown("\u2022"); break;
            case "lquote": appendIfShown("\u2018"); break;
            case "rquote": appendIfShown("\u2019"); break;
            case "ldblquote": appendIfShown("\u201c"); break;
            case "rdblquote": appendIfShown("\u201d"); break;
            default:
                break;
        }
    }

    private void appendIfShown(String text) {
        // Checks colorTable as well, so special characters written inside the colour table group
        // stay out of the text.
        if (!state.skip && !state.colorTable) {
            append(text);
        }
    }

    private void append(String text) {
        // Index 0, and any index past the table, gives -1 for the default colour. With colors [0,
        // 0xFF0000], \cf1 gives red.
        int color = state.colorIndex > 0 && state.colorIndex < colors.size() ? colors.get(state.colorIndex) : -1;
        paragraph.runs.add(new Run(text, state, color));
    }

    private void endParagraph() {
        // The alignment in force at the break applies to the whole paragraph, so a \qc anywhere
        // before \par centres it.
        paragraph.alignment = state.alignment;
        document.add(paragraph);
        // The new Paragraph's alignment is set only when that paragraph ends.
        paragraph = new Paragraph();
    }
}
