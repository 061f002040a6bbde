// Stand-in for R8's y0.e: androidx.compose.runtime.collection.MutableVector (b = add, h = clear). The
// decompiled code reads its content array (Q) and size (S) as fields, so this holds the real vector
// and refreshes Q and S after each call made through this stand-in.
package y0;

import androidx.compose.runtime.collection.MutableVector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    private final MutableVector vector;
    /** The vector's content array (MutableVector.content). */
    public Object[] Q;
    /** The vector's size. */
    public int S;

    /** MutableVector(content, size). */
    public e_2(Object[] content, int size) {
        this.vector = new MutableVector(content, size);
        refresh();
    }

    /** The real MutableVector. */
    public MutableVector real() {
        return vector;
    }

    /** add(element). */
    public boolean b(Object element) {
        boolean added = vector.add(element);
        refresh();
        return added;
    }

    /** clear(). */
    public void h() {
        vector.clear();
        refresh();
    }

    private void refresh() {
        Q = vector.getContent();
        S = vector.getSize();
    }
}
