package jsonbase;

import json.StreamParser;
import json.StreamToken;

/**
 * A StreamParser that keeps its current token in a field.
 */
public abstract class BaseStreamParser extends StreamParser {
    public StreamToken currentToken;

    @Override
    public StreamToken getCurrentToken() {
        return currentToken;
    }
}
