package app.anim;

import app.json.JsonException;
import app.json.JsonReader;

/**
 * Reads one animation value from JSON, scaled by the given multiplier.
 */
public interface ValueParser {

    Object computeScaledValue(JsonReader reader, float multiplier) throws JsonException;
}
