// Stand-in for collection.MutableScatterSet, the first commit's renamed
// androidx.collection.MutableScatterSet (wraps the real set).
package collection;

public class MutableScatterSet {
    public final androidx.collection.MutableScatterSet<Object> real;

    public MutableScatterSet() {
        this(new androidx.collection.MutableScatterSet<Object>(6));
    }

    public MutableScatterSet(androidx.collection.MutableScatterSet<Object> real) {
        this.real = real;
    }

    public boolean contains(Object element) {
        return real.contains(element);
    }
}
