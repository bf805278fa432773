package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.keys.CacheKey;

/**
 * Signature of an android.resource image: the night-mode bits of the configuration and the app
 * version key, so a theme switch or an update loads the image again.
 */
public final class ResourceSignature implements CacheKey {
    public final int nightMode;
    public final CacheKey applicationVersion;

    public ResourceSignature(int nightMode, CacheKey applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceSignature)) {
            return false;
        }
        ResourceSignature other = (ResourceSignature) o;
        return nightMode == other.nightMode && applicationVersion.equals(other.applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
