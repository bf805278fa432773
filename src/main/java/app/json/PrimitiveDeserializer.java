/*
 * Reads one scalar JSON value according to a numeric mode: mode 3 gives a signed long and mode 5
 * an unsigned long. Any other mode gives a string in deserialize, or an unsigned long limited to
 * 32 bits in readLong.
 */
package app.json;

import app.utils.JsonParser;
import app.utils.JsonStreamBaseSupport;

public final class PrimitiveDeserializer extends JsonDeserializer {

    public final int mode;

    public PrimitiveDeserializer(int mode) {
        this.mode = mode;
    }

    public final Long readLong(JsonParser p)
            throws JsonException {
        switch (mode) {
            case 3: {
                long value = p.getLongValue();
                // Moves past the number so the next read starts at the following token.
                p.nextToken();
                return value;
            }
            case 5:
                return JsonDeserializer.readUnsignedLong(p);
            default: {
                long value = JsonDeserializer.readUnsignedLong(p);
                // The bound is 2^32, so 4294967295 passes, while 4294967296 raises a JsonException
                // at the token's location.
                if (value < 1L << 32) {
                    return value;
                }
                throw new JsonException(
                        "expecting a 32-bit unsigned integer, got: " + value, p.getTokenLocation());
            }
        }
    }

    @Override
    public final Object deserialize(JsonParser parser) throws JsonException {
        switch (mode) {
            case 3:
            case 5: {
                return readLong(parser);
            }
            default:
                try {
                    String str = parser.getText();
                    parser.nextToken();
                    return str;
                } catch (JsonStreamBaseSupport e) {
                    throw JsonException.wrap(e);
                }
        }
    }
}
