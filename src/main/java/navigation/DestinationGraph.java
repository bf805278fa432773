/*
 * Holds child destinations by id in the order they were added, and answers two lookups over that
 * tree: findNode searches this graph and its nested graphs depth-first, then climbs through the
 * parents; matchDeepLink tries this graph's own links, then each child's in order.
 */
package navigation;

import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;

import request.DeepLinkRequest;

/**
 * A destination holding other destinations, one of which is shown first.
 */
public class DestinationGraph extends DestinationNode {
    public final LinkedHashMap<Integer, DestinationNode> nodes = new LinkedHashMap<>();
    public int startDestinationId;

    public DestinationGraph(int id, CharSequence label) {
        super(id, null, label);
    }

    public final void addDestination(DestinationNode node) {
        // The parent link lets findNode climb upward and lets buildPathIds walk from a destination
        // up to the root.
        node.parent = this;
        nodes.put(node.id, node);
    }

    /** The destination with this id in this graph or a graph nested in it, else in the parents. */
    public final DestinationNode findNode(int id) {
        DestinationNode node = findNested(id);
        if (node == null && parent != null) {
            return parent.findNode(id);
        }
        return node;
    }

    private DestinationNode findNested(int id) {
        DestinationNode node = nodes.get(id);
        if (node != null) {
            return node;
        }
        // Direct children are checked before this loop, so a shallow match wins over one nested
        // deeper.
        for (DestinationNode child : nodes.values()) {
            if (child instanceof DestinationGraph) {
                node = ((DestinationGraph) child).findNested(id);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    /** The first destination, this graph's own links first, whose link equals the request's URI. */
    public final DeepLinkMatch matchDeepLink(DeepLinkRequest request) {
        Uri uri = request.uri;
        if (uri == null) {
            return null;
        }
        DeepLinkMatch match = matchOwn(this, uri);
        if (match != null) {
            return match;
        }
        for (DestinationNode child : nodes.values()) {
            match = child instanceof DestinationGraph ? ((DestinationGraph) child).matchDeepLink(request) : matchOwn(child, uri);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    private static DeepLinkMatch matchOwn(DestinationNode node, Uri uri) {
        for (Uri link : node.deepLinks) {
            if (equal(link.getScheme(), uri.getScheme()) && equal(link.getHost(), uri.getHost()) && equal(link.getPath(), uri.getPath())) {
                // The query parameters of the request become the destination's arguments.
                Bundle args = new Bundle();
                for (String name : uri.getQueryParameterNames()) {
                    args.putString(name, uri.getQueryParameter(name));
                }
                return new DeepLinkMatch(node, args);
            }
        }
        return null;
    }

    /**
     * Two missing parts (both null) count as equal, so a link without a host matches a request
     * without one.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        // The start id is shown in hex like the destination id, and it is 0 when the resource gave
        // none.
        return super.toString() + " startDestination=0x" + Integer.toHexString(startDestinationId);
    }
}
