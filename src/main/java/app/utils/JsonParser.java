package app.utils;

import app.json.JsonException;

/**
 * A pull reader of JSON tokens, as the JSON deserializers read it.
 */
public abstract class JsonParser {
    /** Moves to the next token. */
    public abstract void nextToken() throws JsonException;

    /** The current token's value as a long. */
    public abstract long getLongValue() throws JsonException;

    /** The current token's text. */
    public abstract String getText() throws JsonStreamBaseSupport;

    /** Where the current token starts. */
    public abstract JsonLocation getTokenLocation();
}
