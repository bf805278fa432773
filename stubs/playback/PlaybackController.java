// Stand-in for a piece of the ExoPlayer media library (not served): a live stream source that keeps
// the offset of the server clock and refreshes its timeline when that offset changes.
package playback;

import android.os.SystemClock;

public final class PlaybackController {
    public static final int MODE = 0;
    public long startPosition;
    public long lastUpdate;
    public boolean refreshScheduled;

    public void update(boolean scheduleRefresh) {
        lastUpdate = SystemClock.elapsedRealtime();
        refreshScheduled = scheduleRefresh;
    }
}
