package extractor;

/**
 * Stream facts from an audio stream's header: sample rate in Hz and total number of samples.
 */
public final class StreamMetadata {

    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
