package serialization;

import app.utils.JsonStreamBaseSupport;
import json.StreamParser;
import json.StreamToken;

/**
 * Reads the ".tag" field that opens a Dropbox union's object.
 */
public final class TagSerializer {
    private TagSerializer() {
    }

    /** The tag, leaving the parser after it; null, without moving, when the object has no ".tag" first. */
    public static String readTag(StreamParser parser) throws JsonStreamBaseSupport {
        if (parser.getCurrentToken() != StreamToken.FIELD_NAME || !".tag".equals(parser.getCurrentName())) {
            return null;
        }
        parser.nextToken();
        String tag = BaseSerializer.getStringValue(parser);
        parser.nextToken();
        return tag;
    }
}
