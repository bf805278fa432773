package http;

import java.util.ArrayDeque;

/**
 * The connections an HTTP client keeps open for reuse (connection.PooledConnection), oldest first.
 */
public final class ConnectionPool {
    public final ArrayDeque connections = new ArrayDeque();
}
