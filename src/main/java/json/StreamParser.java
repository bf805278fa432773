package json;

import app.utils.JsonStreamBaseSupport;

/**
 * A pull reader of JSON tokens, as the Dropbox serializers read it.
 */
public abstract class StreamParser {
    /** Moves to the next token and returns it; null at the end of the input. */
    public abstract StreamToken nextToken() throws JsonStreamBaseSupport;

    /** The token the parser is on. */
    public abstract StreamToken getCurrentToken();

    /** The name of the current field, or of the field whose value is current. */
    public abstract String getCurrentName() throws JsonStreamBaseSupport;

    /** The current token's text. */
    public abstract String getText() throws JsonStreamBaseSupport;

    /** On the start of an object or array, moves to its matching end; otherwise stays. */
    public abstract void skipChildren() throws JsonStreamBaseSupport;
}
