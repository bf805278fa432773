/*
 * Stand-in for the Dropbox SDK's OkHttp3Requestor: sends a POST through the HTTP client, whose
 * calls the Dropbox servers' local replacement (http.DropboxFolderServer) answers.
 */
package network;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import http.HttpClient;

public final class SeekableInput {
    public final HttpClient client;

    public SeekableInput(HttpClient client) {
        this.client = client;
    }

    public Response doPost(String url, List<String[]> headers, String body) throws IOException {
        return client.execute("POST", url, headers, body);
    }

    /** An HTTP answer: status, request id, body text or stream. */
    public static final class Response {
        public final int statusCode;
        public final String requestId;
        public final String body;
        public final InputStream stream;

        public Response(int statusCode, String requestId, String body, InputStream stream) {
            this.statusCode = statusCode;
            this.requestId = requestId;
            this.body = body;
            this.stream = stream;
        }
    }
}
