package app.collect;

import java.util.ArrayList;

/**
 * Points of an adaptation curve, each {total bandwidth, bandwidth allocated to the track} in bits
 * per second, in rising order.
 */
public final class CheckpointList extends ArrayList<long[]> {
}
