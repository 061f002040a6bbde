// Stand-in for X3.ClassKeyedMap, a name the decompiled code gives dagger.internal.LazyClassKeyMap (a
// map keyed by class, built from one keyed by class name): every map call goes to the map that
// LazyClassKeyMap.of returns.
package X3;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Forwards every Map call to the map LazyClassKeyMap.of builds; as a separate wrapper class,
 * unlike LazyClassKeyMap itself, it fails an instanceof LazyClassKeyMap check.
 */
public class ClassKeyedMap implements Map {
    private final Map map;

    public ClassKeyedMap(Map classNameKeyedMap) {
        this.map = dagger.internal.LazyClassKeyMap.of(classNameKeyedMap);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void putAll(Map other) {
        map.putAll(other);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set keySet() {
        return map.keySet();
    }

    @Override
    public Collection values() {
        return map.values();
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
