package pdfobjects;

/**
 * The key of an object of a PDF file: its object number and generation.
 */
public final class ObjectKey {
    public final long number;
    public final int generation;

    public ObjectKey(long number, int generation) {
        this.number = number;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectKey && ((ObjectKey) other).number == number && ((ObjectKey) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(number) * 31 + generation;
    }

    @Override
    public String toString() {
        return number + " " + generation + " R";
    }
}
