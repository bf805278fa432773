package common;

/**
 * An API that a client can use; the API client's stand-in clientapi.ApiKeyInfo is one.
 */
public interface ApiKeyInfo {
}
