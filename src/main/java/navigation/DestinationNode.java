package navigation;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * One destination of the navigation graph: its id, the fragment class shown for it, its label and
 * the graph that holds it.
 */
public class DestinationNode {
    // Read where a destination's display name is built; there is no other companion state.
    public static final int companionValue = 0;

    public final int id;
    public final String className;
    public final CharSequence label;
    public DestinationGraph parent;
    // Links that open this destination; a link matches when scheme, host and path are equal.
    public final ArrayList<Uri> deepLinks = new ArrayList<>();

    public DestinationNode(int id, String className, CharSequence label) {
        this.id = id;
        this.className = className;
        this.label = label;
    }

    /** The given arguments over this destination's defaults; destinations here declare none. */
    public Bundle addInDefaultArgs(Bundle args) {
        Bundle merged = new Bundle();
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /**
     * Ids from the root graph down to this destination, as a deep link lists them. A graph's start
     * destination stands for its graph, so it is left out; the walk stops at previous's graph.
     */
    public int[] buildPathIds(DestinationNode previous) {
        ArrayDeque<DestinationNode> hierarchy = new ArrayDeque<>();
        DestinationNode current = this;
        while (current != null) {
            DestinationGraph currentParent = current.parent;
            if (previous != null && previous.parent != null && previous.parent.findNode(current.id) == current) {
                hierarchy.addFirst(current);
                break;
            }
            if (currentParent == null || currentParent.startDestinationId != current.id) {
                hierarchy.addFirst(current);
            }
            if (currentParent == previous) {
                break;
            }
            current = currentParent;
        }
        int[] ids = new int[hierarchy.size()];
        int i = 0;
        for (DestinationNode node : hierarchy) {
            ids[i++] = node.id;
        }
        return ids;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("(0x").append(Integer.toHexString(id)).append(')');
        if (className != null) {
            sb.append(" class=").append(className);
        }
        if (label != null) {
            sb.append(" label=").append(label);
        }
        return sb.toString();
    }
}
