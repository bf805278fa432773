package app.pdfnames;

/**
 * A PDF name, such as a blend mode.
 */
public final class NameToken {
    public final String name;

    public NameToken(String name) {
        this.name = name;
    }
}
