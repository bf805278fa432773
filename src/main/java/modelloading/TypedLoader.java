package modelloading;

/**
 * A loader of one kind (kind) that hands its models to the given converter.
 */
public final class TypedLoader implements Loader {
    public final int kind;
    public final Object converter;

    public TypedLoader(int kind, Object converter) {
        this.kind = kind;
        this.converter = converter;
    }
}
