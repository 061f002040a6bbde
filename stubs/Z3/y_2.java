// Stand-in for R8's Z3.y: kotlin.collections.EmptySet (the instance is Q). This set hands every
// call on to SetsKt.emptySet().
package Z3;

import java.util.Iterator;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 extends java.util.AbstractSet implements java.io.Serializable {
    // Unlike Kotlin's EmptySet, Q is not the set SetsKt.emptySet() returns, so identity checks
    // against that set fail.
    public static final y_2 Q = new y_2();

    private final Set<Object> real = kotlin.collections.SetsKt.emptySet();

    private y_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }

    @Override
    public boolean contains(Object element) {
        return real.contains(element);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
