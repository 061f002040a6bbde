// Stand-in for collection.MutableSetWrapper, the first commit's renamed
// androidx.collection.MutableScatterSet.MutableSetWrapper (package-private in the library): the
// java.util.Set view of a MutableScatterSet (asMutableSet()), over which every call is handed on.
package collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class MutableSetWrapper extends AbstractSet<Object> {
    private final Set<Object> real;

    public MutableSetWrapper() {
        this(new androidx.collection.MutableScatterSet<Object>(6));
    }

    public MutableSetWrapper(androidx.collection.MutableScatterSet<Object> set) {
        this.real = set.asMutableSet();
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean add(Object element) {
        return real.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return real.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return real.contains(element);
    }
}
