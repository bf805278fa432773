package app.json;

import app.utils.JsonParser;

/**
 * Reads one value from a JSON parser, leaving the parser after it.
 */
public abstract class JsonDeserializer {
    public abstract Object deserialize(JsonParser parser) throws JsonException;

    /** Reads a number that may not be negative, of any size a long holds. */
    public static long readUnsignedLong(JsonParser parser) throws JsonException {
        long value = parser.getLongValue();
        if (value < 0) {
            throw new JsonException("expecting a non-negative number, got: " + value, parser.getTokenLocation());
        }
        parser.nextToken();
        return value;
    }
}
