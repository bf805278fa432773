/*
 * Stand-in for the Google HTTP client's transport, under the name the sign-in path builds.
 */
package http;

public class HttpTransportImpl extends HttpTransport {
}
