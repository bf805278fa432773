package source;

import android.os.SystemClock;

import upstream.DataSpec;

/**
 * Facts about one load: what was asked for and when the event was made.
 */
public final class LoadEventInfo {

    /** The request, or null when it is not known. */
    public final DataSpec dataSpec;
    public final long elapsedRealtimeMs;

    public LoadEventInfo() {
        this(null);
    }

    public LoadEventInfo(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        this.elapsedRealtimeMs = SystemClock.elapsedRealtime();
    }
}
