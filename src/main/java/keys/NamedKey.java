package keys;

/**
 * A key identified by its name.
 */
public final class NamedKey {

    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
