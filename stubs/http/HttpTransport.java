/*
 * Stand-in for the Google HTTP client's transport (NetHttpTransport) that the Drive client uses.
 * It has no network: every request fails as on an offline device.
 */
package http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.UnknownHostException;

public class HttpTransport {
    public InputStream execute(String method, String url) throws IOException {
        String host = URI.create(url).getHost();
        throw new UnknownHostException("Unable to resolve host \"" + host + "\": No address associated with hostname");
    }
}
