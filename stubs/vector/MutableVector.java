// Stand-in for vector.MutableVector, a renamed androidx.compose.runtime.collection.MutableVector whose
// constructor takes only the content array (the real one also takes the size: 0 for a new vector).
package vector;

import java.util.List;

public final class MutableVector<T> {
    private final androidx.compose.runtime.collection.MutableVector<T> real;

    /** MutableVector(content, 0). */
    public MutableVector(T[] content) {
        this.real = new androidx.compose.runtime.collection.MutableVector<T>(content, 0);
    }

    /** The real vector. */
    public androidx.compose.runtime.collection.MutableVector<T> real() {
        return real;
    }

    public int getSize() {
        return real.getSize();
    }

    public T[] getContent() {
        return real.getContent();
    }

    public boolean add(T element) {
        return real.add(element);
    }

    public boolean addAll(int index, List<? extends T> elements) {
        return real.addAll(index, elements);
    }
}
