// Stand-in for R8's Z3.k: kotlin.collections.ArrayDeque (final, so this hands each call on to a
// real one).
package Z3;

public final class k_2<E> extends java.util.AbstractList<E> {
    private final kotlin.collections.ArrayDeque<E> real = new kotlin.collections.ArrayDeque<>();

    public void addLast(E element) {
        real.addLast(element);
    }

    public E removeLast() {
        return real.removeLast();
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
