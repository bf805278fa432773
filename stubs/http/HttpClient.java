/*
 * Stand-in for OkHttp's OkHttpClient as the Dropbox client uses it. The Dropbox servers can't be
 * had here: every call is answered by their local replacement, DropboxFolderServer.
 */
package http;

import java.io.IOException;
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
        return DropboxFolderServer.answer(url, headers, body);
    }
}
