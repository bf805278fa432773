package http;

/**
 * The server that an HTTP client's connections go to.
 */
public final class Address {
}
