package app.media.bandwidth;

/**
 * Estimates the bandwidth available for loading media.
 */
public interface BandwidthMeter {
}
