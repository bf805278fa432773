/*
 * An input stream with no data: read() returns -1 for both kinds, and kind 0 also returns -1 from
 * the array reads without looking at their arguments.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    public final int kind;

    public EmptyInputStream() {
        this.kind = 0;
    }

    @Override
    public final int read() {
        return -1;
    }

    /**
     * The argument is ignored; any value gives kind 1.
     */
    public EmptyInputStream(int i) {
        this.kind = 1;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        switch (this.kind) {
            case 0:
                return -1;
            default:
                return super.read(b);
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (this.kind) {
            case 0:
                return -1;
            default:
                // Kind 1 uses InputStream's checks: a zero-length request returns 0, a bad range
                // throws, otherwise read() ends it with -1.
                return super.read(b, off, len);
        }
    }
}
