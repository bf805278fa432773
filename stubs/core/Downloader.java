/*
 * Stand-in for the Dropbox SDK's DbxDownloader: the body of a downloaded file.
 */
package core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Downloader implements Closeable {
    public final InputStream body;

    public Downloader(InputStream body) {
        this.body = body;
    }

    /** Copies the whole body to out, then closes the body. */
    public void download(OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = body.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            close();
        }
    }

    @Override
    public void close() throws IOException {
        body.close();
    }
}
