// Stand-in for app.di.MapBuilder, a name the decompiled code gives dagger.internal.MapBuilder (R8's
// X3.c): put(value, key) = put(key, value), entries = its map of contributions.
package app.di;

import java.util.Map;

public class MapBuilder extends X3.c_2 {
    public final Map entries;

    public MapBuilder(int expectedSize) {
        super(expectedSize);
        this.entries = a;
    }

    public MapBuilder put(Object value, Object key) {
        d(value, key);
        return this;
    }
}
