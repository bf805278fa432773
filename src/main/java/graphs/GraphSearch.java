package graphs;

import navigation.DestinationGraph;
import navigation.DestinationNode;

/**
 * Searches in navigation graphs.
 */
public final class GraphSearch {

    private GraphSearch() {
    }

    /** Follows start destinations down through nested graphs to the destination shown first. */
    public static DestinationNode findStartDestination(DestinationGraph graph) {
        DestinationNode node = graph;
        while (node instanceof DestinationGraph) {
            DestinationGraph current = (DestinationGraph) node;
            node = current.findNode(current.startDestinationId);
            if (node == null) {
                throw new IllegalStateException("The start destination of " + current + " is not in the graph");
            }
        }
        return node;
    }

    /** Whether the destination or one of the graphs holding it has one of the ids. */
    public static boolean matchesAny(DestinationNode destination, java.util.Set<Integer> ids) {
        for (DestinationNode node = destination; node != null; node = node.parent) {
            if (ids.contains(node.id)) {
                return true;
            }
        }
        return false;
    }
}
