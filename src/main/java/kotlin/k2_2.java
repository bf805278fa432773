package kotlin;

/**
 * A PDF name, such as the keys of a page's resource dictionary.
 */
public final class k2_2 extends h2_2 {
    public static final k2_2 U1 = new k2_2("Font", false);
    public static final k2_2 U5 = new k2_2("XObject", false);
    public static final k2_2 K0 = new k2_2("ColorSpace", false);
    public static final k2_2 S3 = new k2_2("Pattern", false);
    public static final k2_2 D4 = new k2_2("Shading", false);
    public static final k2_2 H1 = new k2_2("ExtGState", false);
    public static final k2_2 b4 = new k2_2("Properties", false);

    public final String name;

    /** With lengthCheck, a name longer than the 127 characters PDF allows is refused. */
    public k2_2(String name, boolean lengthCheck) {
        if (lengthCheck && name.length() > 127) {
            throw new IllegalArgumentException("The name '" + name + "' is too long (" + name.length() + " characters).");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k2_2 && name.equals(((k2_2) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
