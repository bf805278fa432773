package pdfmessages;

/**
 * Messages of the PDF writer by key. A key is the message in words joined by dots, with the
 * argument numbers 1, 2, ... where the arguments go: ("the.size.is.1.by.2", 5, 7) gives
 * "the size is 5 by 7".
 */
public final class Messages {
    private Messages() {
    }

    public static String format(String key, Object... args) {
        String[] words = key.split("\\.");
        StringBuilder message = new StringBuilder();
        for (String word : words) {
            if (message.length() > 0) {
                message.append(' ');
            }
            int index = word.matches("[1-9]") ? Integer.parseInt(word) : 0;
            message.append(index > 0 && index <= args.length ? String.valueOf(args[index - 1]) : word);
        }
        return message.toString();
    }
}
