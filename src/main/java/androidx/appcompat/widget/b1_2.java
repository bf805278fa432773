package androidx.appcompat.widget;

import manifest.MediaPeriod;

/** The manifest period a media time falls in, and which of its features are supported. */
public interface b1_2 {
    MediaPeriod getManifest(long mediaStartTimeUs);

    int getSupportedFlags(long presetEndUs, long presetStartUs);
}
