// Stand-in for R8's X.D: androidx.collection.MutableObjectList (a = content, b = _size, read from the
// real list it holds).
package X;

import androidx.collection.MutableObjectList;

@SuppressWarnings("rawtypes")
public final class D_2 {
    public final MutableObjectList real;
    public final Object[] a;
    public final int b;

    public D_2(MutableObjectList real) {
        this.real = real;
        this.a = real.content;
        this.b = real._size;
    }
}
