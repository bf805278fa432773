package app.editor;

/** The editor's formatting actions and styles, in the order the formatting buttons dispatch on. */
public enum StyleType {
    NONE, FAMILY, SIZE, LINE_HEIGHT, FORE_COLOR, BACK_COLOR,
    BOLD, ITALIC, UNDERLINE, SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH,
    NORMAL, H1, H2, H3, H4, H5, H6,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    ORDERED, UNORDERED, INDENT, OUTDENT,
    IMAGE, LINK, CHECKBOX, LINE, BLOCK_QUOTE, BLOCK_CODE, CODE_VIEW
}
