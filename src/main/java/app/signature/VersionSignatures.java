package app.signature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app version cache key of each package name, made once per process.
 */
public final class VersionSignatures {
    public static final ConcurrentHashMap PACKAGE_KEYS = new ConcurrentHashMap();

    private VersionSignatures() {
    }
}
