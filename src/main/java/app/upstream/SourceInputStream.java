package app.upstream;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of data opened from a data source, handed to a response parser. */
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
