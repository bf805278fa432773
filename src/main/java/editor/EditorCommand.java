package editor;

import app.editor.StyleType;

/** One formatting button of the document editor: the action it applies and the editor. */
public final class EditorCommand {
    public final StyleType action;
    public final EditorView editor;

    public EditorCommand(StyleType action, EditorView editor) {
        this.action = action;
        this.editor = editor;
    }
}
