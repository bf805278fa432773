package media;

import java.util.UUID;

/**
 * Media constants.
 */
public final class MediaConstants {
    // The nil UUID, standing for "no particular DRM scheme".
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
