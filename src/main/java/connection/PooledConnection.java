package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import http.Address;
import http.Route;

/**
 * A pooled connection: its socket, the streams using it (references to StreamAllocations) and, on
 * HTTP/2, the multiplexer that lets several streams share it (null on HTTP/1).
 */
public final class PooledConnection {
    public final Route route;
    public final Socket socket;
    public final List allocations = new ArrayList();
    public Object multiplexer;
    /** How many streams may share the connection: 1 on HTTP/1. */
    public int allocationLimit = 1;
    /** Set once the connection takes no new streams. */
    public boolean noNewStreams;

    public PooledConnection(Route route, Socket socket) {
        this.route = route;
        this.socket = socket;
    }

    /** Whether a new stream to the address may use this connection. */
    public boolean isEligible(Address address, Route route) {
        return allocations.size() < allocationLimit && !noNewStreams && this.route.address.equals(address);
    }
}
