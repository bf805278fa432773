package media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The DRM configuration of a media item.
 */
public final class DrmSettings {
    public UUID schemeUuid;
    public Uri licenseUri;
    public Map<String, String> requestHeaders = Collections.emptyMap();
    public boolean multiSession;
    public boolean playClearWithoutKey;
    public boolean forceDefaultLicenseUri;
    // Track types (1 audio, 2 video) that use sessions for clear content.
    public List<Integer> sessionTrackTypes = Collections.emptyList();
    public byte[] keySetId;

    public DrmSettings(UUID schemeUuid) {
        this.schemeUuid = schemeUuid;
    }
}
