/*
 * Holds a media track's format as final values set once by the constructor: sample MIME type,
 * width and height, channel count and sample rate, with -1 for unknown numbers.
 */
package player;

/**
 * Format of a media track. Unknown numeric values are -1.
 */
public final class TrackFormat {

    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;

    public TrackFormat(String sampleMimeType, int width, int height, int channelCount, int sampleRate) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
