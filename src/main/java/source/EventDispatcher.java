/*
 * Each event method first shifts the start and end times of its load data by this dispatcher's
 * offset. It then posts one callback per registered listener to that listener's handler, passing
 * the fixed window index and period id, and returns without waiting for any listener. The int
 * dataType overloads build load data that holds only the type and unknown times, then forward to
 * the MediaLoadData overloads. Dispatchers built over the same list share its listeners, so a
 * listener added through one is seen by all of them.
 */
package source;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import player.TrackFormat;

/**
 * Sends load and format events to the registered listeners, each on its own handler, for one
 * window and period. Media times are shifted by mediaTimeOffsetMs first.
 */
public final class EventDispatcher {

    /** Unknown time. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** A listener and the handler its events are posted to. */
    public static final class ListenerAndHandler {
        public final Handler handler;
        public final MediaSourceEventListener listener;

        public ListenerAndHandler(Handler handler, MediaSourceEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    /**
     * A copy-on-write list, so each loop over it sees the listeners present when the loop began,
     * even if entries are added or removed meanwhile.
     */
    public final CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    /**
     * Added to every known start and end time before the data reaches a listener.
     */
    public final long mediaTimeOffsetMs;

    public EventDispatcher() {
        // Starts with an empty listener list, window 0, no period and no time shift.
        this(new CopyOnWriteArrayList<>(), 0, null, 0);
    }

    public EventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        this.listenerAndHandlers = listenerAndHandlers;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    public void loadStarted(LoadEventInfo loadEventInfo, int dataType) {
        // Builds load data from the type alone, then takes the same path as the full overload.
        loadStarted(loadEventInfo, forDataType(dataType));
    }

    public void loadStarted(final LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // Shifted once, before the loop, so every listener is handed the same MediaLoadData
        // object.
        final MediaLoadData data = adjust(mediaLoadData);
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            // The listener runs later on its handler's thread, not inside this call, so its
            // exceptions never reach the caller.
            entry.handler.post(() -> entry.listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, data));
        }
    }

    public void loadCompleted(LoadEventInfo loadEventInfo, int dataType) {
        loadCompleted(loadEventInfo, forDataType(dataType));
    }

    public void loadCompleted(final LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        final MediaLoadData data = adjust(mediaLoadData);
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, data));
        }
    }

    public void loadCanceled(LoadEventInfo loadEventInfo, int dataType) {
        loadCanceled(loadEventInfo, forDataType(dataType));
    }

    public void loadCanceled(final LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        final MediaLoadData data = adjust(mediaLoadData);
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, data));
        }
    }

    public void loadError(LoadEventInfo loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
        loadError(loadEventInfo, forDataType(dataType), error, wasCanceled);
    }

    public void loadError(final LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, final IOException error, final boolean wasCanceled) {
        final MediaLoadData data = adjust(mediaLoadData);
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            // error and wasCanceled go to each listener unchanged, next to the shifted data.
            entry.handler.post(() -> entry.listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, data, error, wasCanceled));
        }
    }

    /**
     * This event is not tied to one load, so no LoadEventInfo is passed.
     */
    public void upstreamDiscarded(MediaLoadData mediaLoadData) {
        final MediaLoadData data = adjust(mediaLoadData);
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, data));
        }
    }

    public void downstreamFormatChanged(MediaLoadData mediaLoadData) {
        final MediaLoadData data = adjust(mediaLoadData);
        for (final ListenerAndHandler entry : listenerAndHandlers) {
            entry.handler.post(() -> entry.listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, data));
        }
    }

    private static MediaLoadData forDataType(int dataType) {
        // Track type -1, no format or selection data, and both times TIME_UNSET, which shift
        // leaves as they are.
        return new MediaLoadData(dataType, -1, (TrackFormat) null, 0, null, TIME_UNSET, TIME_UNSET);
    }

    private MediaLoadData adjust(MediaLoadData data) {
        long start = shift(data.mediaStartTimeMs);
        long end = shift(data.mediaEndTimeMs);
        // When the offset is 0, or both times are unset, the same object is returned and nothing
        // is allocated.
        if (start == data.mediaStartTimeMs && end == data.mediaEndTimeMs) {
            return data;
        }
        return new MediaLoadData(data.dataType, data.trackType, data.trackFormat, data.trackSelectionReason, data.trackSelectionData, start, end);
    }

    private long shift(long timeMs) {
        // TIME_UNSET passes through unchanged, so an unknown time never turns into a real-looking
        // one; with an offset of 1000, 500 becomes 1500.
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs + mediaTimeOffsetMs;
    }
}
