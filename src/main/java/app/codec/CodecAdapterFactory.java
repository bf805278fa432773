package app.codec;

import android.media.MediaCodec;

/** Makes the adapter that drives a created codec. */
public interface CodecAdapterFactory {
    CodecAdapter wrapCodec(MediaCodec mediaCodec);
}
