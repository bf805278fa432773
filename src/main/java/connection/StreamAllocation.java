package connection;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Iterator;

import http.ConnectionPool;

/**
 * A stream of an HTTP call, and the pooled connection it uses.
 */
public final class StreamAllocation {
    public final ConnectionPool pool;
    public PooledConnection connection;
    /** The codec of the stream being read or written, null between streams. */
    public Object codec;
    public boolean released;

    public StreamAllocation(ConnectionPool pool) {
        this.pool = pool;
    }

    public PooledConnection getConnection() {
        return connection;
    }

    /** Uses the connection; reportedAcquired tells whether the use was reported (nothing listens here). */
    public void acquire(PooledConnection connection, boolean reportedAcquired) {
        if (this.connection != null) {
            throw new IllegalStateException();
        }
        this.connection = connection;
        connection.allocations.add(new WeakReference<>(this));
    }

    /**
     * Lets go of the connection once no stream is open and the allocation is released or the
     * connection takes no new streams. Returns the connection's socket for the caller to close when
     * that leaves the connection unused and closed to new streams (it leaves the pool), else null.
     */
    public Socket deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        if (streamFinished) {
            codec = null;
        }
        if (released) {
            this.released = true;
        }
        Socket socket = null;
        if (connection != null) {
            if (noNewStreams) {
                connection.noNewStreams = true;
            }
            if (codec == null && (this.released || connection.noNewStreams)) {
                for (Iterator it = connection.allocations.iterator(); it.hasNext(); ) {
                    if (((Reference) it.next()).get() == this) {
                        it.remove();
                        break;
                    }
                }
                if (connection.allocations.isEmpty() && connection.noNewStreams) {
                    pool.connections.remove(connection);
                    socket = connection.socket;
                }
                connection = null;
            }
        }
        return socket;
    }
}
