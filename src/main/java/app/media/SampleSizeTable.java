package app.media;

/**
 * Sizes of the samples of one track, read from a sample size box.
 */
public interface SampleSizeTable {

    /** The size shared by every sample, or -1 when each sample has its own size. */
    int b();

    /** Number of samples. */
    int d();

    /** Size of the next sample. */
    int readNextSize();
}
