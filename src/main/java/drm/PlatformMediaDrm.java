/*
 * Supplies a MediaDrmFactory whose acquire builds a MediaDrm from the scheme UUID.
 */
package drm;

import android.media.MediaDrm;

/**
 * The platform's MediaDrm.
 */
public final class PlatformMediaDrm {
    public static final MediaDrmFactory DEFAULT_FACTORY = MediaDrm::new;

    private PlatformMediaDrm() {
    }
}
