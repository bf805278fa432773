package app.documents;

/**
 * A document written in the app's editor, as stored in tblDocumentFiles.
 */
public final class CreatedDocument {
    public int id;
    public String name;
    public String content;
    public String createdAt;
}
