package media;

/**
 * String building helpers.
 */
public final class CommandBuilder {
    private CommandBuilder() {
    }

    /**
     * A builder that already holds the three parts in order.
     */
    public static StringBuilder startBuilder(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
