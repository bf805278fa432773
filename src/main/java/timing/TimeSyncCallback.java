package timing;

import dash.DashMediaSource;
import util.SntpClient;
import util.SntpInitCallback;

/**
 * Hands the SNTP time offset to a DASH media source (delegate) and lets it process its manifest.
 */
public final class TimeSyncCallback implements SntpInitCallback {

    public final Object delegate;

    public TimeSyncCallback(DashMediaSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public void updatePosition() {
        DashMediaSource source = (DashMediaSource) delegate;
        synchronized (SntpClient.lock) {
            source.elapsedRealtimeOffsetMs = SntpClient.elapsedRealtimeOffsetMs;
        }
        source.processManifest(true);
    }
}
