/*
 * Orders values for sorting, using a rule that kind picks when the comparator is built. The rules
 * cover byte arrays, file records by name, size or date, placed items by weight or index, ordered
 * items, timeline slots, event timestamps, weighted entries, boxed integers and scored candidates.
 * compare casts both arguments to the type its kind expects, so a non-null argument of another
 * type throws ClassCastException. kind is final, so each instance applies one rule on every call.
 */
package app.runner;

import effects.WeightedEntry;

import layoutitems.PlacedItem;

import app.model.ModelFile;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Read on every compare call. Values outside 0 to 15 fall through to the weight rule shared
     * with case 6.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (kind) {
            case 0:
                // Shorter arrays sort first, whatever their content. Arrays of equal length
                // compare byte by byte as signed values, so {5} against {-1} gives 5 - (-1) = 6,
                // and {-1} sorts first.
                byte[] leftBytes = (byte[]) obj;
                byte[] rightBytes = (byte[]) obj2;
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }
                while (i < leftBytes.length) {
                    if (leftBytes[i] != rightBytes[i]) {
                        return leftBytes[i] - rightBytes[i];
                    }
                    i++;
                }
                return 0;

            case 1:
                // Kinds 1 and 4 share this ascending name order. Kinds 2 and 5 share the ascending
                // size order below.
                return ((ModelFile)obj).displayName.compareTo(((ModelFile)obj2).displayName);

            case 2:
                ModelFile leftFile = (ModelFile) obj;
                ModelFile rightFile = (ModelFile) obj2;
                long leftSize = leftFile.size;
                long rightSize = rightFile.size;
                // Returns -1, 0 or 1 from a direct comparison, so very large sizes can't wrap the
                // way an int-cast difference would.
                return leftSize < rightSize ? -1 : (leftSize == rightSize ? 0 : 1);

            case 3:
                ModelFile leftDated = (ModelFile) obj;
                ModelFile rightDated = (ModelFile) obj2;
                long leftDate = leftDated.dateAdded;
                long rightDate = rightDated.dateAdded;
                return leftDate < rightDate ? -1 : (leftDate == rightDate ? 0 : 1);

            case 4:
                return ((ModelFile)obj).displayName.compareTo(((ModelFile)obj2).displayName);

            case 5:
                ModelFile leftEntry = (ModelFile) obj;
                ModelFile rightEntry = (ModelFile) obj2;
                long leftLength = leftEntry.size;
                long rightLength = rightEntry.size;
                return leftLength < rightLength ? -1 : (leftLength == rightLength ? 0 : 1);

            case 6:
            default:
                // Float.compare puts NaN above every number and -0.0 below 0.0, so every weight
                // has a place in the order.
                return Float.compare(((PlacedItem)obj).weight, ((PlacedItem)obj2).weight);

            case 7:
                ordering.OrderedItem leftOrdered = (ordering.OrderedItem) obj;
                ordering.OrderedItem rightOrdered = (ordering.OrderedItem) obj2;
                return Integer.compare(leftOrdered.order, rightOrdered.order);

            case 8:
                timeline.TimelineEntry leftTimeline = (timeline.TimelineEntry) obj;
                timeline.TimelineEntry rightTimeline = (timeline.TimelineEntry) obj2;
                return Integer.compare(leftTimeline.slot.index, rightTimeline.slot.index);

            case 9:
                timeline.TimedEvent leftEvent = (timeline.TimedEvent) obj;
                timeline.TimedEvent rightEvent = (timeline.TimedEvent) obj2;
                return Long.compare(leftEvent.timestamp, rightEvent.timestamp);

            case 10:
                WeightedEntry weighted = (WeightedEntry) obj;
                // Subtracts left from right, so higher weights sort first. Weights 3 and 7 give 7
                // - 3 = 4, which places the 7 entry ahead.
                return ((WeightedEntry) obj2).weight - weighted.weight;

            case 11:
                Integer leftValue = (Integer) obj;
                Integer rightValue = (Integer) obj2;
                int[] ranks = sorting.SortTables.ranks;
                // -1 sorts before every other value, and two -1 values tie. Other values compare
                // by difference, so 2 and 5 give -3.
                return leftValue == -1 ? (rightValue == -1 ? 0 : -1) : (rightValue == -1 ? 1 : leftValue - rightValue);

            case 12:
                Integer leftInteger = (Integer) obj;
                Integer rightInteger = (Integer) obj2;
                int[] unusedRanks = sorting.SortTables.ranks;
                return 0;

            case 13:
                scoring.ScoredCandidate leftCandidate = (scoring.ScoredCandidate) obj;
                scoring.ScoredCandidate rightCandidate = (scoring.ScoredCandidate) obj2;
                // Higher secondaryScore comes first. Label and then key break ties in ascending
                // order.
                i = Integer.compare(rightCandidate.secondaryScore, leftCandidate.secondaryScore);
                if (i == 0) {
                    i = leftCandidate.label.compareTo(rightCandidate.label);
                    if (i == 0) {
                        i = leftCandidate.key.compareTo(rightCandidate.key);
                    }
                }

                return i;

            case 14:
                scoring.ScoredCandidate leftScored = (scoring.ScoredCandidate) obj;
                scoring.ScoredCandidate rightScored = (scoring.ScoredCandidate) obj2;
                // Higher primaryScore comes first. Unlike kind 13, the label and key tie-breakers
                // are reversed too, so on equal scores "b" precedes "a".
                i = Integer.compare(rightScored.primaryScore, leftScored.primaryScore);
                if (i == 0) {
                    i = rightScored.label.compareTo(leftScored.label);
                    if (i == 0) {
                        i = rightScored.key.compareTo(leftScored.key);
                    }
                }

                return i;

            case 15:
                PlacedItem leftPlaced = (PlacedItem) obj;
                PlacedItem rightPlaced = (PlacedItem) obj2;
                // Ascending index, computed by difference.
                return leftPlaced.index - rightPlaced.index;
        }
    }
}
