package codec;

import android.media.MediaCodecInfo;

import player.TrackFormat;

/**
 * A decoder on the device: its name, the MIME type it was found for, and its capabilities.
 */
public final class CodecInfo {

    public final String name;
    public final String mimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }

    /**
     * True when the codec handles the format's MIME type and, where they are known, its video size
     * or its audio sample rate and channel count.
     */
    public boolean isFormatSupported(TrackFormat format) throws CodecQueryException {
        if (format.sampleMimeType == null || !format.sampleMimeType.equalsIgnoreCase(mimeType)) {
            return false;
        }
        if (capabilities == null) {
            return true;
        }
        try {
            MediaCodecInfo.VideoCapabilities video = capabilities.getVideoCapabilities();
            if (video != null && format.width > 0 && format.height > 0) {
                return video.isSizeSupported(format.width, format.height);
            }
            MediaCodecInfo.AudioCapabilities audio = capabilities.getAudioCapabilities();
            if (audio != null) {
                if (format.sampleRate != -1 && !audio.isSampleRateSupported(format.sampleRate)) {
                    return false;
                }
                return format.channelCount == -1 || format.channelCount <= audio.getMaxInputChannelCount();
            }
            return true;
        } catch (RuntimeException e) {
            throw new CodecQueryException(e);
        }
    }
}
