package pdfcreator;

import app.editor.EditorCallback;

import com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity;

/** What the editor's HTML is for: mode 0 previews it, any other mode saves it and closes the editor. */
public final class CreatePdfCallback implements EditorCallback {
    public final CreatePdfActivity activity;
    public int mode;

    public CreatePdfCallback(CreatePdfActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
