package bindings;

/**
 * Views of activity_pdfto_image.
 */
public final class PdfToImageBinding {
    public final Object root;
    public final Object rootLayout;
    public final Object appToolbar;
    public final Object header;
    public final Object labelSearch;
    public final Object actionLayout;
    public final Object progressBar;
    public final Object recyclerView;
    public final Object saveImageLayout;
    public final int kind;

    public PdfToImageBinding(Object root, Object rootLayout, Object appToolbar, Object header, Object labelSearch, Object actionLayout, Object progressBar, Object recyclerView, Object saveImageLayout, int kind) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.appToolbar = appToolbar;
        this.header = header;
        this.labelSearch = labelSearch;
        this.actionLayout = actionLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.saveImageLayout = saveImageLayout;
        this.kind = kind;
    }
}
