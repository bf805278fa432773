package navigation;

import java.util.Iterator;

/**
 * Walks the destinations held directly by a graph, in the order they were added.
 */
public final class GraphIterator implements Iterator<DestinationNode> {
    private final Iterator<DestinationNode> nodes;

    public GraphIterator(DestinationGraph graph) {
        this.nodes = graph.nodes.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public DestinationNode next() {
        return nodes.next();
    }
}
