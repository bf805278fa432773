package persistence;

import java.util.HashMap;
import java.util.Map;

import datasource.HttpSourceFactory;

/**
 * Where and how DRM license requests are sent: the default license URL, whether it overrides the
 * URL a key request names, the HTTP source settings and the extra request headers.
 */
public final class DiskLruCacheEditor {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final HttpSourceFactory dataSourceFactory;
    // Guarded by itself.
    public final Map<String, String> requestProperties = new HashMap<>();

    public DiskLruCacheEditor(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpSourceFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
