package contracts;

/**
 * A type with no instances; a value of it can only be null.
 */
public final class UnimplementedType {

    private UnimplementedType() {
    }
}
