/*
 * Stand-in for the Google HTTP client's transport (NetHttpTransport) that the Drive client uses.
 * The Drive servers can't be had here: every request is answered by their local replacement,
 * DriveFolderServer.
 */
package http;

import java.io.IOException;
import java.io.InputStream;

public class HttpTransport {
    public InputStream execute(String method, String url) throws IOException {
        return DriveFolderServer.answer(method, url);
    }
}
