/*
 * Stand-in for OkHttp's OkHttpClient as the Dropbox client uses it. This stand-in has no network:
 * every call fails as on an offline device, with the host unresolved.
 */
package http;

import java.io.IOException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.List;

import network.SeekableInput;

public final class HttpClient {
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final Object sslSocketFactory;

    public HttpClient(HttpClientBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.sslSocketFactory = builder.sslSocketFactory;
    }

    public SeekableInput.Response execute(String method, String url, List<String[]> headers, String body) throws IOException {
        String host = URI.create(url).getHost();
        throw new UnknownHostException("Unable to resolve host \"" + host + "\": No address associated with hostname");
    }
}
