package app.media.selection;

import app.media.bandwidth.BandwidthMeter;

/**
 * Builds the selections for a set of track definitions.
 */
public interface TrackSelectionFactory {

    TrackSelection[] createSampleSources(TrackDefinition[] samplerConfigs, BandwidthMeter bitrateEstimator);
}
