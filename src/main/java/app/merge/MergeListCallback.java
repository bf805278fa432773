package app.merge;

/**
 * The screen that shows a list of PDF files made by a tool (the split outputs).
 */
public interface MergeListCallback {
}
