package stream;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Gson's JSON reader, whose skipValue reports a read failure unchecked.
 */
public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }

    @Override
    public void skipValue() {
        try {
            super.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
