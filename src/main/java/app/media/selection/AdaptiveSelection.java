/*
 * Adaptive selection holding a bandwidth meter, three duration limits and a checkpoint list; its
 * static helper builds such lists for a whole set of definitions by raising the cheapest track one
 * step at a time.
 */
package app.media.selection;

import java.util.Arrays;

import app.collect.CheckpointList;
import app.collect.IndexedList;
import app.media.bandwidth.BandwidthMeter;
import app.media.source.TrackGroup;

/**
 * Selection that moves between several tracks of a group as the measured bandwidth changes.
 */
public final class AdaptiveSelection extends BaseSelection {

    public final BandwidthMeter bandwidthMeter;
    public final long minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final long minDurationToRetainAfterDiscardMs;
    public final CheckpointList checkpoints;

    public AdaptiveSelection(TrackGroup group, int[] tracks, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, CheckpointList checkpoints) {
        super(group, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.checkpoints = checkpoints;
    }

    /**
     * Builds one checkpoint list per definition (null for definitions with fewer than two tracks).
     * All adaptive definitions start at their lowest bitrate; then the step that costs the least
     * extra bandwidth is taken, one at a time, and after each step every list gets the new total
     * with its own allocation.
     */
    public static IndexedList buildCheckpoints(TrackDefinition[] definitions) {
        int count = definitions.length;
        // Both arrays are indexed like definitions: a sortedBitrates entry stays null for skipped
        // definitions, and level[i] is the current index into that sorted array.
        long[][] sortedBitrates = new long[count][];
        int[] level = new int[count];
        long total = 0;
        for (int i = 0; i < count; i++) {
            TrackDefinition definition = definitions[i];
            if (definition != null && definition.tracks.length > 1) {
                long[] bitrates = new long[definition.tracks.length];
                for (int t = 0; t < bitrates.length; t++) {
                    bitrates[t] = definition.group.bitrates[definition.tracks[t]];
                }
                Arrays.sort(bitrates);
                sortedBitrates[i] = bitrates;
                // The total starts as the sum of the lowest bitrates, e.g. A {300,100,600} sorts
                // to {100,300,600}, B {100,50} to {50,100}, giving 150.
                total += bitrates[0];
            }
        }
        IndexedList lists = new IndexedList();
        for (int i = 0; i < count; i++) {
            if (sortedBitrates[i] == null) {
                lists.add(null);
            } else {
                CheckpointList list = new CheckpointList();
                // Every list begins at (0, 0), then gets (150, 100) for A and (150, 50) for B in
                // the example.
                list.add(new long[]{0, 0});
                list.add(new long[]{total, sortedBitrates[i][0]});
                lists.add(list);
            }
        }
        while (true) {
            int next = -1;
            long cheapest = Long.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                long[] bitrates = sortedBitrates[i];
                if (bitrates != null && level[i] + 1 < bitrates.length) {
                    long step = bitrates[level[i] + 1] - bitrates[level[i]];
                    // The comparison is strict, so on equal steps the earlier definition wins.
                    if (step < cheapest) {
                        cheapest = step;
                        next = i;
                    }
                }
            }
            if (next == -1) {
                // This is reached at once when no definition has two tracks, leaving only null
                // entries.
                return lists;
            }
            // In the example B's step of 50 beats A's 200, so total becomes 200 and both lists get
            // 100; then A rises to 300 at 400 and to 600 at 700, while B stays at 100.
            level[next]++;
            total += cheapest;
            for (int i = 0; i < count; i++) {
                // Lists whose definition was not raised still get a point, repeating their current
                // bitrate at the new total.
                if (sortedBitrates[i] != null) {
                    ((CheckpointList) lists.get(i)).add(new long[]{total, sortedBitrates[i][level[i]]});
                }
            }
        }
    }
}
