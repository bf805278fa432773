package app.utils;

/**
 * The reading context of a JSON parser that an IoContext serves.
 */
public abstract class JsonParserContext {
}
