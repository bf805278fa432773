package manifest;

import android.net.Uri;

import java.util.List;

/**
 * A DASH manifest: whether it is dynamic (live), when it was published, how often it is to be
 * refreshed, where it moved to, its UTC timing element and its periods.
 */
public final class DashManifest {

    /** One period of the presentation, starting startMs into it. */
    public static final class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }

    public final boolean dynamic;
    public final long publishTimeMs;
    /** Refresh interval of a dynamic manifest, -1 when it gives none. */
    public final long minUpdatePeriodMs;
    public final Uri location;
    public final UtcTimingElement utcTiming;
    public final List<Period> periods;

    public DashManifest(boolean dynamic, long publishTimeMs, long minUpdatePeriodMs, Uri location, UtcTimingElement utcTiming, List<Period> periods) {
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.location = location;
        this.utcTiming = utcTiming;
        this.periods = periods;
    }

    public int getPeriodCount() {
        return periods.size();
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }
}
