// Stand-in for R8's L3.c: com.google.zxing.pdf417.decoder.BoundingBox, a package-private class,
// reached by reflection; h and i are its minY and maxY.
package L3;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class c_2 {
    /** The real com.google.zxing.pdf417.decoder.BoundingBox. */
    public final Object real;
    /** minY. */
    public final int h;
    /** maxY. */
    public final int i;

    public c_2(Object real) {
        this.real = real;
        this.h = (Integer) field(real, "minY");
        this.i = (Integer) field(real, "maxY");
    }

    /** BoundingBox(boundingBox): a copy. */
    public c_2(c_2 boundingBox) {
        this(copy(boundingBox.real));
    }

    private static Object copy(Object real) {
        try {
            Constructor<?> constructor = real.getClass().getDeclaredConstructor(real.getClass());
            constructor.setAccessible(true);
            return constructor.newInstance(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object real, String name) {
        try {
            Field field = real.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
