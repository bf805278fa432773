package kotlin;

/**
 * Placeholder object type; constructing it, hashing it or comparing it with another instance always throws.
 */
public final class PdfNullSentinel extends PdfAbstractObject {

    @Override
    public final boolean equals(Object other) {
        if ( other instanceof PdfNullSentinel ) {
            // throw null raises NullPointerException; an object of any other type simply compares
            // unequal.
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() { throw null; }

    public PdfNullSentinel() {
        // The superclass constructor runs with 6 before the throw.
        super( 6 );
        throw null;
    }
}
