// Stand-in for R8's Z3.x: kotlin.collections.EmptyMap (the instance is Q). The real object is
// package-private, so this map hands every call on to MapsKt.emptyMap().
package Z3;

import java.util.Map;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final x_2 Q = new x_2();

    private final Map<Object, Object> real = kotlin.collections.MapsKt.emptyMap();

    private x_2() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return real.entrySet();
    }

    @Override
    public Object get(Object key) {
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
