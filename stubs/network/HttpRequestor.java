/*
 * Stand-in for the Dropbox SDK's HttpRequestor base; initFlag tells the SDK's statics are set up.
 */
package network;

public final class HttpRequestor {
    public static final int initFlag = 1;

    private HttpRequestor() {
    }
}
