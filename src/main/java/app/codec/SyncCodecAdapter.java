package app.codec;

import android.media.MediaCodec;

/** Drives a MediaCodec synchronously from the calling thread. */
public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public SyncCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
