package entries;

/**
 * A numeric code with its name.
 */
public final class CodeEntry {

    public final int code;
    public final String name;

    public CodeEntry(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
