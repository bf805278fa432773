package drm;

import android.media.MediaDrm;

import java.util.UUID;

/**
 * Opens the platform DRM for a scheme.
 */
public interface MediaDrmFactory {
    MediaDrm acquire(UUID uuid) throws Exception;
}
