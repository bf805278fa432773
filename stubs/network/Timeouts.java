/*
 * Stand-in for the Dropbox SDK's default HTTP timeouts, in ms.
 */
package network;

public final class Timeouts {
    public static final long connectTimeoutMillis = 20000L;
    public static final long readTimeoutMillis = 120000L;

    private Timeouts() {
    }
}
