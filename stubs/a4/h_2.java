// Stand-in for R8's a4.h: kotlin.collections.builders.SetBuilder (its backing MapBuilder is field Q,
// the shared empty builder is R). The real class is final, so this hands every call on to a real
// SetBuilder built over the real MapBuilder that Q wraps.
package a4;

import java.util.Iterator;
import java.util.Set;

public final class h_2<E> extends java.util.AbstractSet<E> {
    public static final h_2 R = new h_2<>(new f_2<>(new kotlin.collections.builders.MapBuilder<>()).b());

    public final f_2<E, ?> Q;
    private final kotlin.collections.builders.SetBuilder<E> real;

    public h_2() {
        this(new f_2<E, Object>());
    }

    private h_2(f_2<E, ?> backing) {
        this.Q = backing;
        this.real = new kotlin.collections.builders.SetBuilder<E>(backing.real);
    }

    /** SetBuilder.build: this builder, now read-only, or R when it is empty. */
    public h_2<E> build() {
        real.build();
        Q.Y = Q.real.size();
        return size() > 0 ? this : (h_2<E>) R;
    }

    @Override
    public boolean add(E element) {
        boolean added = real.add(element);
        Q.Y = Q.real.size();
        return added;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = real.remove(element);
        Q.Y = Q.real.size();
        return removed;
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
