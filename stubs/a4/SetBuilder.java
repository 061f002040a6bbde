// Stand-in for a4.SetBuilder (R8's a4.h, kotlin.collections.builders.SetBuilder, under a new name;
// its backing MapBuilder is read as field map). The real class is final, so this hands every call
// on to a real SetBuilder built over the real MapBuilder in map.
package a4;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class SetBuilder<E> extends java.util.AbstractSet<E> {
    public final MapBuilder<E, ?> map;
    private final kotlin.collections.builders.SetBuilder<E> real;

    public SetBuilder() {
        MapBuilder<E, Object> backing = new MapBuilder<>();
        this.map = backing;
        this.real = new kotlin.collections.builders.SetBuilder<E>(backing);
    }

    /**
     * SetBuilder.build: makes the builder read-only. The real one then gives itself, or its shared
     * empty set when empty; this gives itself either way (read-only and empty alike).
     */
    public SetBuilder<E> build() {
        real.build();
        return this;
    }

    @Override
    public boolean add(E element) {
        return real.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        return real.addAll(elements);
    }

    @Override
    public boolean remove(Object element) {
        return real.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return real.contains(element);
    }

    @Override
    public Iterator<E> iterator() {
        return real.iterator();
    }

    @Override
    public int size() {
        return real.size();
    }
}
