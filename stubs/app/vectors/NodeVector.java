// Stand-in for app.vectors.NodeVector, a name the decompiled code gives R8's y0.e:
// androidx.compose.runtime.collection.MutableVector. This holds one; size is its size, refreshed
// after each call made through this stand-in.
package app.vectors;

import androidx.compose.runtime.collection.MutableVector;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeVector {
    private final MutableVector vector;
    /** The vector's size. */
    public int size;

    /** MutableVector(content, 0). */
    public NodeVector(Object[] content) {
        this.vector = new MutableVector(content, 0);
        this.size = vector.getSize();
    }

    /** The real MutableVector. */
    public MutableVector real() {
        return vector;
    }

    /** addAll(index, elements). */
    public boolean insertAll(int index, List elements) {
        boolean changed = vector.addAll(index, elements);
        size = vector.getSize();
        return changed;
    }

    /** removeAt(index). */
    public Object removeAt(int index) {
        Object removed = vector.removeAt(index);
        size = vector.getSize();
        return removed;
    }
}
