// Stand-in for R8's a4.b: kotlin.collections.builders.ListBuilder (the real class is final, so this
// hands every call on to a real ListBuilder, made by CollectionsKt.createListBuilder).
package a4;

import java.util.List;

public final class b_2<E> extends java.util.AbstractList<E> implements java.util.RandomAccess {
    private final List<E> real;

    public b_2() {
        this(kotlin.collections.CollectionsKt.<E>createListBuilder());
    }

    private b_2(List<E> real) {
        this.real = real;
    }

    /** CollectionsKt.build: the same builder, now read-only. */
    public b_2<E> build() {
        return new b_2<>(kotlin.collections.CollectionsKt.build(real));
    }

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public E set(int index, E element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        real.add(index, element);
    }

    @Override
    public boolean add(E element) {
        return real.add(element);
    }

    @Override
    public E remove(int index) {
        return real.remove(index);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof b_2 ? ((b_2<?>) other).real : other);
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
