// Stand-in for R8's a4.f: kotlin.collections.builders.MapBuilder (build is b; the size is read as
// field Y, refreshed after each call that changes it). The real class is final, so this hands
// every call on to a real MapBuilder.
package a4;

import java.util.Map;
import java.util.Set;

public final class f_2<K, V> extends java.util.AbstractMap<K, V> {
    final kotlin.collections.builders.MapBuilder<K, V> real;
    public int Y;

    public f_2() {
        this(new kotlin.collections.builders.MapBuilder<>());
    }

    f_2(kotlin.collections.builders.MapBuilder<K, V> real) {
        this.real = real;
        this.Y = real.size();
    }

    /** MapBuilder.build: the same builder, now read-only. */
    public f_2<K, V> b() {
        real.build();
        Y = real.size();
        return this;
    }

    @Override
    public V put(K key, V value) {
        V old = real.put(key, value);
        Y = real.size();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = real.remove(key);
        Y = real.size();
        return old;
    }

    @Override
    public void clear() {
        real.clear();
        Y = real.size();
    }

    @Override
    public V get(Object key) {
        return real.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return real.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof f_2 ? ((f_2<?, ?>) other).real : other);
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
