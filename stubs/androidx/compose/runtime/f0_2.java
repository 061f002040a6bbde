// Stand-in for R8's androidx.compose.runtime.f0: androidx.compose.runtime.CompositionLocalMap (what
// currentCompositionLocalMap returns); hands on to the real map.
package androidx.compose.runtime;

public final class f0_2 implements CompositionLocalMap {
    private final CompositionLocalMap real;

    private f0_2(CompositionLocalMap real) {
        this.real = real;
    }

    /** A map that hands on to the given real one. */
    public static f0_2 of(CompositionLocalMap map) {
        if (map == null || map instanceof f0_2) {
            return (f0_2) map;
        }
        return new f0_2(map);
    }

    /** The real map. */
    public CompositionLocalMap real() {
        return real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f0_2 ? real.equals(((f0_2) other).real) : real.equals(other);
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
