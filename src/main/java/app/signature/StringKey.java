/*
 * A cache key that feeds one string into the disk cache digest and compares and hashes by that
 * string, so two keys with equal text match.
 */
package app.signature;

import java.security.MessageDigest;

import app.keys.CacheKey;

/**
 * A cache key made of one string, such as an app version.
 */
public final class StringKey implements CacheKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The value must not be null; it is encoded with CHARSET before digesting.
        messageDigest.update(value.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringKey && value.equals(((StringKey) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
