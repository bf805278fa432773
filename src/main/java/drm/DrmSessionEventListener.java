/*
 * Lists the callbacks DrmEventDispatcher posts; each gets the dispatcher's window index and media
 * period, which may be null.
 */
package drm;

import source.MediaPeriodId;

/**
 * Receives the events of DRM sessions.
 */
public interface DrmSessionEventListener {

    void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId);

    /**
     * Only this callback receives an extra argument, the error.
     */
    void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error);

    void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId);
}
