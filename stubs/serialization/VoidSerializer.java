/*
 * Stand-in for the Dropbox SDK's void serializer: a route that takes or gives nothing.
 */
package serialization;

public final class VoidSerializer implements JsonWriter, JsonReader {
    public static final VoidSerializer INSTANCE = new VoidSerializer();

    @Override
    public String serialize(Object value) {
        return "null";
    }

    @Override
    public Object deserialize(String json) {
        return null;
    }
}
