package source;

import drm.DrmEventDispatcher;

/**
 * A media source made of child sources. Events of a child are passed on with the child's period
 * ids and media times mapped to this source's; by default both are kept as they are.
 */
public abstract class CompositeMediaSource {

    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher();

    public EventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId) {
        return new EventDispatcher(eventDispatcher.listenerAndHandlers, 0, mediaPeriodId, 0L);
    }

    public DrmEventDispatcher createDrmEventDispatcher(MediaPeriodId mediaPeriodId) {
        return new DrmEventDispatcher(drmEventDispatcher.listenerAndHandlers, 0, mediaPeriodId);
    }

    /** The id in this source of a child's period, or null when the period is not exposed. */
    public MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(Object childId, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    public long getMediaTimeForChildMediaTime(long mediaTimeMs, Object childId) {
        return mediaTimeMs;
    }
}
