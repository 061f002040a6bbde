// Stand-in for R8's X.y: androidx.collection.MutableLongList (wraps the real list; a and b are its
// content array and _size, read and written through to the real list).
package X;

import androidx.collection.MutableLongList;

public final class y_2 {
    public final MutableLongList real;

    /** MutableLongList(initialCapacity). */
    public y_2(int initialCapacity) {
        this.real = new MutableLongList(initialCapacity);
    }

    /** content. */
    public long[] getA() {
        return real.content;
    }

    public void setA(long[] content) {
        real.content = content;
    }

    /** _size. */
    public int getB() {
        return real._size;
    }

    public void setB(int size) {
        real._size = size;
    }
}
