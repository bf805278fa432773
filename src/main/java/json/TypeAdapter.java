package json;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Writes values of one type as JSON and reads them back.
 */
public abstract class TypeAdapter {
    public abstract void write(JsonWriter out, Object value) throws IOException;

    /** Reads one value; the URL adapters' read may throw the two URL exceptions. */
    public abstract Object read(JsonReader in) throws MalformedURLException, UnknownHostException;
}
