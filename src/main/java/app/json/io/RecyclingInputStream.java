/*
 * Serves bytes first from the array range handed in at construction, from position up to end, and
 * then from the wrapped stream. Once the range is used up, the array goes back to the IoContext if
 * there is one, and every later call goes straight to the source. Mark and reset do nothing while
 * buffered bytes remain.
 */
package app.json.io;

import java.io.IOException;
import java.io.InputStream;

public final class RecyclingInputStream
        extends InputStream
{
    public final int end;
    public final IoContext buffers;
    public final InputStream source;
    public byte[] buffer;
    public int position;

    public RecyclingInputStream(IoContext buffs, InputStream in, byte[] buf, int ptr, int len) {
        buffers = buffs;
        source = in;
        buffer = buf;
        position = ptr;
        end = len;
    }

    /**
     * Nulling the field before releasing makes repeat calls do nothing, so closing after the range
     * is used up does not release the array twice.
     */
    public void releaseBuffer() {
        if(buffer != null) {
            byte[] buf = buffer;
            buffer = null;
            if(buffers != null)
                buffers.releaseReadBuffer(buf);
        }
    }

    @Override
    public int available()
            throws IOException
    {
        if(buffer != null) {
            return end - position;
        }
        return source.available();
    }

    @Override
    public void close()
            throws IOException
    {
        releaseBuffer();
        source.close();
    }

    @Override
    public void mark(int readlimit) {
        if(buffer == null)
            source.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return buffer == null && source.markSupported();
    }

    @Override
    public int read()
            throws IOException
    {
        if(buffer != null) {
            // Masking with 0xFF returns bytes as 0–255, which keeps -1 free for end of stream.
            int c = buffer[position++] & 0xFF;
            if(position >= end)
                releaseBuffer();
            return c;
        }
        return source.read();
    }

    @Override
    public void reset()
            throws IOException
    {
        if(buffer == null)
            source.reset();
    }

    @Override
    public long skip(long n)
            throws IOException
    {
        long count = 0L;
        if(buffer != null) {
            long amount = end - position;
            // For example, with 10 bytes left, skipping 4 only advances position. Skipping 15
            // releases the buffer, counts 10 and asks the source for the other 5.
            if(amount > n) {
                position += (int) n;
                return n;
            }
            releaseBuffer();
            count += amount;
            n -= amount;
        }
        if(n > 0L) {
            count += source.skip(n);
        }
        return count;
    }

    @Override
    public int read(byte[] b)
            throws IOException
    {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len)
            throws IOException
    {
        if(buffer != null) {
            int avail = end - position;
            // A buffered read never goes past end, so it can return fewer bytes than asked even
            // when the source has more.
            if(len > avail)
                len = avail;
            System.arraycopy(buffer, position, b, off, len);
            position += len;
            if(position >= end)
                releaseBuffer();
            return len;
        }
        return source.read(b, off, len);
    }
}
