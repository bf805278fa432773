package factories;

/**
 * Makes a decoder.
 */
public interface Factory {
    Object buildDecoder();
}
