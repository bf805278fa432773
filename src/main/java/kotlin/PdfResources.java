package kotlin;

/**
 * A reference to an object written in the document body, written as "number generation R".
 */
public class PdfResources extends PdfObject {
    public final int number;
    public final int generation;

    public PdfResources(int number, int generation) {
        super(10, number + " " + generation + " R");
        this.number = number;
        this.generation = generation;
    }
}
