/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, where pos to end
 * marks the bytes not yet returned. readLine scans the buffer for a line feed and, when none is
 * found, copies the tail into a LineBuffer and keeps refilling through fillBuf until one appears.
 * Locking on the stream serializes readLine and close, and a null buffer marks a closed reader.
 */
package diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream input;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;

    /**
     * Only Util.US_ASCII is accepted: a null charset throws NullPointerException and any other
     * throws IllegalArgumentException.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(Util.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.input = in;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.input) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                if (this.pos >= this.end) {
                    this.fillBuf();
                }

                for (int i = this.pos; i != this.end; ++i) {
                    if (this.buffer[i] == 10) {
                        // A carriage return just before the line feed is left out, so bytes
                        // "ab\r\n" give "ab", and pos moves past the line feed.
                        int lineEnd = i != this.pos && this.buffer[i - 1] == 13 ? i - 1 : i;
                        String res = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return res;
                    }
                }

                // The line continues past the buffered data; collect it across further reads.
                LineBuffer out = new LineBuffer(this, this.end - this.pos + 80);

                while(true) {
                    out.write(this.buffer, this.pos, this.end - this.pos);
                    // If fillBuf then throws EOFException, end stays -1, so the next readLine sees
                    // pos at or past end and refills instead of rescanning copied bytes. A last
                    // line with no line feed therefore ends in EOFException rather than being
                    // returned.
                    this.end = -1;
                    this.fillBuf();

                    for (int i = this.pos; i != this.end; ++i) {
                        if (this.buffer[i] == 10) {
                            if (i != this.pos) {
                                out.write(this.buffer, this.pos, i - this.pos);
                            }

                            this.pos = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    public final void close() throws IOException {
        synchronized (this.input) {
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }

        }
    }

    private void fillBuf() throws IOException {
        int result = this.input.read(this.buffer, 0, this.buffer.length);
        if (result == -1) {
            throw new EOFException();
        } else {
            this.pos = 0;
            this.end = result;
        }
    }
}
