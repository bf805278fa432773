package bindings;

/**
 * Views of a layout that holds one view: its root and that view (source), which may be the same.
 */
public final class SingleViewBinding {
    public final int kind;
    public final Object root;
    public final Object source;

    public SingleViewBinding(int kind, Object root, Object source) {
        this.kind = kind;
        this.root = root;
        this.source = source;
    }
}
