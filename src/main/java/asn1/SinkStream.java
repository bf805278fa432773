package asn1;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * A sink over an output stream: mode 0 buffers the bytes until flush or close, mode 1 passes
 * each write straight on.
 */
public final class SinkStream extends FilterOutputStream {
    public final int mode;

    public SinkStream(OutputStream out, int mode) {
        super(mode == 0 ? new BufferedOutputStream(out) : out);
        this.mode = mode;
    }
}
