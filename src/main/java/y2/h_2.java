package y2;

import java.io.Closeable;

/** Stream helpers. */
public final class h_2 {

    private h_2() {
    }

    /** Closes the stream, ignoring a failure to close. */
    public static void b(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
