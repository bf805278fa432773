package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * Node of the code point trie of an emoji repository; the node reached by a whole sequence holds
 * its emoji.
 */
public final class x_2 {

    public final SparseArray<x_2> children;
    public q_2 data;

    public x_2(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the code points start..end (inclusive) of the emoji below this node. */
    public void a(q_2 emoji, int start, int end) {
        int codepoint = emoji.a(start);
        x_2 node = children.get(codepoint);
        if (node == null) {
            node = new x_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(emoji, start + 1, end);
        } else {
            node.data = emoji;
        }
    }
}
