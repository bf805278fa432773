/*
 * Loading this class sets DEFAULT_KIND to 0 and constructs one kind-0 stream of each type.
 */
package app.io;

public abstract class StreamConstants {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        new EmptyInputStream();
        new NullOutputStream(0);
    }
}
