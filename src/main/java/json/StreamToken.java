package json;

/**
 * The kinds of token a StreamParser reads that the serializers test for.
 */
public enum StreamToken {
    START_OBJECT,
    END_OBJECT,
    FIELD_NAME,
    VALUE_STRING
}
