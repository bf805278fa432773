/*
 * Parses two tagged error reasons from a JSON stream, accepting either a bare string such as
 * "feature" or an object whose tag field names the value. Both methods share one shape. They read
 * the tag from whichever form is current and reject a missing tag. They map known names to
 * constants and anything else to OTHER, then consume the rest of an object form.
 */
package app.api;

import app.utils.JsonStreamBaseSupport;
import json.StreamParser;
import json.StreamToken;
import jsonbase.BaseStreamParser;
import serialization.BaseSerializer;
import serialization.EnumSerializer;
import serialization.TagSerializer;

/**
 * Reads {@link EndpointKind} and {@link PaperKind} from either a plain string or an object with a ".tag" field.
 */
public abstract class ErrorDeserializer extends EnumSerializer {

    public static EndpointKind deserializeEndpointKind(StreamParser parser) throws JsonStreamBaseSupport {
        String tag;
        boolean first;

        // A string token is the whole value, so the parser is advanced past it here; the object
        // form instead stays open until the end check below.
        if (((BaseStreamParser) parser).currentToken == StreamToken.VALUE_STRING) {
            first = true;
            tag = BaseSerializer.getStringValue(parser);
            parser.nextToken();
        } else {
            first = false;
            BaseSerializer.expectStartObject(parser);
            tag = TagSerializer.readTag(parser);
        }

        if (tag == null) {
            throw new JsonStreamBaseSupport(parser, "Required field missing: .tag");
        }

        EndpointKind kind;

        // Unknown tags map to OTHER rather than failing; for example, "quota" yields OTHER.
        if ("endpoint".equals(tag)) {
            kind = EndpointKind.ENDPOINT;
        } else if ("feature".equals(tag)) {
            kind = EndpointKind.FEATURE;
        } else {
            kind = EndpointKind.OTHER;
        }

        // Object form only: extra fields, as in {".tag":"endpoint","x":1}, are skipped before the
        // closing brace is required.
        if (!first) {
            BaseSerializer.skipFields(parser);
            BaseSerializer.expectEndObject(parser);
        }

        return kind;
    }

    public static PaperKind deserializePaperKind(StreamParser parser) throws JsonStreamBaseSupport {
        String tag;
        boolean first;

        if (((BaseStreamParser) parser).currentToken == StreamToken.VALUE_STRING) {
            first = true;
            tag = BaseSerializer.getStringValue(parser);
            parser.nextToken();
        } else {
            first = false;
            BaseSerializer.expectStartObject(parser);
            tag = TagSerializer.readTag(parser);
        }

        if (tag == null) {
            throw new JsonStreamBaseSupport(parser, "Required field missing: .tag");
        }

        PaperKind kind;

        if ("paper_disabled".equals(tag)) {
            kind = PaperKind.PAPER_DISABLED;
        } else if ("not_paper_user".equals(tag)) {
            kind = PaperKind.NOT_PAPER_USER;
        } else {
            kind = PaperKind.OTHER;
        }

        if (!first) {
            BaseSerializer.skipFields(parser);
            BaseSerializer.expectEndObject(parser);
        }

        return kind;
    }
}
