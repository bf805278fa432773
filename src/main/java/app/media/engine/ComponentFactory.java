/*
 * Supplies several small, stateless pieces for the media and animation code: a Handler wrapped in
 * a TypedWrapper, an array of track selections built from track definitions, a pass-through for
 * resources, and a scaled float read from JSON. The methods share no state, so DEFAULT and
 * ALTERNATE behave the same and the methods may be called in any order.
 */
package app.media.engine;

import android.os.Handler;
import android.os.Looper;

import app.anim.JsonValues;
import app.anim.ValueParser;

import app.collect.CheckpointList;
import app.collect.IndexedList;

import app.context.ContextKey;

import app.json.JsonException;
import app.json.JsonReader;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import app.media.bandwidth.BandwidthMeter;

import app.media.selection.AdaptiveSelection;
import app.media.selection.BaseSelection;
import app.media.selection.FixedSelection;
import app.media.selection.TrackDefinition;
import app.media.selection.TrackSelection;
import app.media.selection.TrackSelectionFactory;

import app.media.source.TrackGroup;

import app.shim.TypedWrapper;

import app.tasks.DispatchPool;

import app.transcode.Transcoder;

public final class ComponentFactory implements HandlerFactory, ContextKey, TrackSelectionFactory, ValueParser, Transcoder {

    public static final ComponentFactory DEFAULT = new ComponentFactory();
    public static final DispatchPool DISPATCH_POOL = new DispatchPool(22);
    public static final ComponentFactory ALTERNATE = new ComponentFactory();

    /**
     * Binds the new Handler to the given looper, so callback runs on that looper's thread; the
     * wrapper tags it with 19.
     */
    public TypedWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new TypedWrapper(19, new Handler(looper, callback));
    }

    /**
     * Returns an array as long as samplerConfigs in which slot i stays null when definition i is
     * null or lists no tracks. One track yields a FixedSelection; two or more yield an
     * AdaptiveSelection fed the checkpoint list built for the same index, so buildCheckpoints must
     * return an entry for every multi-track index.
     */
    public TrackSelection[] createSampleSources(TrackDefinition[] samplerConfigs, BandwidthMeter bitrateEstimator) {
        IndexedList trackSamplerFactories = AdaptiveSelection.buildCheckpoints(samplerConfigs);
        TrackSelection[] sampleSources = new TrackSelection[samplerConfigs.length];
        for (int i = 0; i < samplerConfigs.length; i++) {
            TrackDefinition definition = samplerConfigs[i];
            if (definition != null) {
                int[] tracks = definition.tracks;
                if (tracks.length != 0) {
                    BaseSelection adaptiveSampleSource;
                    if (tracks.length == 1) {
                        int track = tracks[0];
                        Object data = definition.data;
                        TrackGroup group = definition.group;
                        int type = definition.type;
                        adaptiveSampleSource = new FixedSelection(group, track, type, data);
                    } else {
                        TrackGroup group = definition.group;
                        CheckpointList checkpoints = (CheckpointList) trackSamplerFactories.get(i);
                        long maxDurationMs;
                        // Both duration variables get 25000, and together with 10000 they fill
                        // three numeric arguments of the adaptive selection.
                        long minDurationMs = maxDurationMs = 25000;
                        adaptiveSampleSource = new AdaptiveSelection(group, tracks, bitrateEstimator, 10000, maxDurationMs, minDurationMs, checkpoints);
                    }
                    sampleSources[i] = adaptiveSampleSource;
                }
            }
        }
        return sampleSources;

    }

    @Override
    public Resource wrapMetadata(Resource resource, Options options) {
        // Returns the resource itself, so options have no effect.
        return resource;
    }

    @Override
    public Object computeScaledValue(JsonReader reader, float multiplier) throws JsonException {
        // Reads one float and multiplies it, so 2.5 with multiplier 2 returns a boxed 5.0f.
        return JsonValues.readFloat(reader) * multiplier;
    }

}
