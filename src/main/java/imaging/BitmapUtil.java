package imaging;

/** Shared tables of the image helpers: charTable is the lower-case hex digits. */
public final class BitmapUtil {
    public static final char[] charTable = "0123456789abcdef".toCharArray();

    private BitmapUtil() {
    }
}
