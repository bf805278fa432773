package datasource;

/**
 * Settings for the HTTP data sources a DRM license request uses.
 */
public final class HttpSourceFactory {
    // Sent as the User-Agent header; null leaves the platform default.
    public String userAgent;
}
