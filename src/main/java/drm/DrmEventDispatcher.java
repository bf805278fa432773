/*
 * Fans each DRM session event out to every registered listener by posting a call to that
 * listener's own handler, so listeners run later on their handlers' threads rather than inside the
 * caller. Every event carries the window index and media period fixed at construction.
 */
package drm;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaPeriodId;

/**
 * Sends DRM session events to the registered listeners, each on its own handler, for one window
 * and period.
 */
public final class DrmEventDispatcher {

    /** A listener and the handler its events are posted to. */
    public static final class ListenerAndHandler {
        public final Handler handler;
        public final DrmSessionEventListener listener;

        public ListenerAndHandler(Handler handler, DrmSessionEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    /**
     * A copy-on-write list: each loop iterates a snapshot, so listeners added or removed during
     * dispatch cause no ConcurrentModificationException and are seen only by later events.
     */
    public final CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    /**
     * Empty listener list, window 0 and no media period.
     */
    public DrmEventDispatcher() {
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public DrmEventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listenerAndHandlers = listenerAndHandlers;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void drmSessionAcquired() {
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            // The loop only queues calls and returns before any listener runs; a listener whose
            // handler's thread has ended never gets the event.
            entry.handler.post(() -> entry.listener.onDrmSessionAcquired(windowIndex, mediaPeriodId));
        }
    }

    public void drmKeysLoaded() {
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onDrmKeysLoaded(windowIndex, mediaPeriodId));
        }
    }

    /**
     * Every listener receives the same exception object.
     */
    public void drmSessionManagerError(final Exception error) {
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, error));
        }
    }

    public void drmKeysRestored() {
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onDrmKeysRestored(windowIndex, mediaPeriodId));
        }
    }

    public void drmKeysRemoved() {
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onDrmKeysRemoved(windowIndex, mediaPeriodId));
        }
    }

    public void drmSessionReleased() {
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onDrmSessionReleased(windowIndex, mediaPeriodId));
        }
    }
}
