package i18n;

/**
 * Messages made from keys such as "the.cmap.1.was.not.found": the key's words, with the argument in
 * place of the "1".
 */
public final class Messages {
    private Messages() {
    }

    public static String compose(String key, String argument) {
        return (" " + key.replace('.', ' ') + " ").replace(" 1 ", " " + argument + " ").trim();
    }
}
