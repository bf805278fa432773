package pdfbase;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An id that tells one tagged element of a document from every other; each new one is unique.
 */
public final class ObjectIdentifier {
    private static final AtomicLong NEXT = new AtomicLong();

    public final long id = NEXT.incrementAndGet();

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectIdentifier && ((ObjectIdentifier) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return Long.toString(id);
    }
}
