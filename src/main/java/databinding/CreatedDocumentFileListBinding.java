/*
 * Holds the views of the created-documents list screen as untyped references, plus an int kind,
 * all set once by the constructor. Callers must cast each view to its real type.
 */
package databinding;

/**
 * Views of activity_created_document_file_list.
 */
public final class CreatedDocumentFileListBinding {
    public final Object root;
    public final Object rootLayout;
    public final Object appToolbar;
    public final Object createNewDocumentBtn;
    public final Object guideTextView;
    public final Object header;
    public final Object progressBar;
    public final Object recyclerView;
    public final Object watchVideo;
    public final int kind;

    /**
     * Stores each argument as given, with no lookup or null check, so a null view stays null.
     */
    public CreatedDocumentFileListBinding(Object root, Object rootLayout, Object appToolbar, Object createNewDocumentBtn, Object guideTextView, Object header, Object progressBar, Object recyclerView, Object watchVideo, int kind) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.appToolbar = appToolbar;
        this.createNewDocumentBtn = createNewDocumentBtn;
        this.guideTextView = guideTextView;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.watchVideo = watchVideo;
        this.kind = kind;
    }
}
