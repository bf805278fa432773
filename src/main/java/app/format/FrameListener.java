package app.format;

import app.decoder.DecoderCounters;

/**
 * Told on its handler's thread that a renderer was enabled.
 */
public interface FrameListener {
    void onEnabled(DecoderCounters counters);
}
