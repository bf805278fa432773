package app.editor;

/** Receives what the editor bridge hands on; the document screen's callback is a CreatePdfCallback. */
public interface EditorCallback {
}
