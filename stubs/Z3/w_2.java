// Stand-in for R8's Z3.w: kotlin.collections.EmptyList (the instance is Q). The real object is
// not reachable from Java by name, so this list hands every call on to CollectionsKt.emptyList().
package Z3;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    public static final w_2 Q = new w_2();

    private final List<Object> real = kotlin.collections.CollectionsKt.emptyList();

    private w_2() {
    }

    @Override
    public Object get(int index) {
        return real.get(index);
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
