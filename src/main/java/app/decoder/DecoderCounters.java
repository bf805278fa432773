package app.decoder;

/**
 * Counts of a decoder's work, reported to listeners; it is their lock while they are updated.
 */
public final class DecoderCounters {
}
