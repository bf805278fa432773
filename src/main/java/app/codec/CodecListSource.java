package app.codec;

import android.media.MediaCodecInfo;

/** The device's codec list and what its decoders support. */
public interface CodecListSource {
    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
