package app.upstream;

import android.net.Uri;

import java.io.IOException;

/** Turns the data loaded from a uri into an object. */
public interface ResponseParser {
    Object readResponse(Uri uri, SourceInputStream inputStream) throws IOException;
}
