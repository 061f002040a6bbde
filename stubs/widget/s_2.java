// Stand-in for widget.s_2, a name the decompiled code gives androidx.emoji2.text.MetadataRepo.Node,
// a node of the emoji codepoint trie (the real class is package-private; a plain stand-in).
// a = put(data, start, end).
package widget;

import android.util.SparseArray;

public final class s_2 {
    private final SparseArray<s_2> children;
    /** The emoji that ends at this node, if any. */
    public i2.v_2 data;

    public s_2() {
        this(1);
    }

    public s_2(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** get(key): the child for a codepoint. */
    public s_2 get(int key) {
        return children.get(key);
    }

    /** put(data, start, end): adds the codepoints start..end of data under this node. */
    public void a(i2.v_2 data, int start, int end) {
        int codepoint = data.getCodepointAt(start);
        s_2 node = get(codepoint);
        if (node == null) {
            node = new s_2();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
