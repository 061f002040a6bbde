// Stand-in for R8's X3.c: dagger.internal.MapBuilder (constructor = newMapBuilder(size),
// d(value, key) = put(key, value), a = its map of contributions). Dagger (com.google.dagger:dagger)
// is not on the class path yet, so its MapBuilder is reached by reflection and works once it is
// added.
package X3;

import java.lang.reflect.Field;
import java.util.Map;

public class c_2 {
    private final Object builder;
    /** The contributions put so far. */
    public final Map a;

    public c_2(int expectedSize) {
        try {
            Class<?> type = Class.forName("dagger.internal.MapBuilder");
            this.builder = type.getMethod("newMapBuilder", int.class).invoke(null, expectedSize);
            Field field = type.getDeclaredField("contributions");
            field.setAccessible(true);
            this.a = (Map) field.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("dagger.internal.MapBuilder (com.google.dagger:dagger) is needed", e);
        }
    }

    /** put(key, value). */
    public c_2 d(Object value, Object key) {
        try {
            builder.getClass().getMethod("put", Object.class, Object.class).invoke(builder, key, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
