/*
 * Stand-in for the JSON library's parse error (unchecked).
 */
package json;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
