package collections;

import java.util.ArrayDeque;

/**
 * First-in first-out queue of nodes for a breadth-first walk.
 */
public final class NodeQueue extends ArrayDeque {
}
