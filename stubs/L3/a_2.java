// Stand-in for R8's L3.a: com.google.zxing.pdf417.decoder.Codeword, a package-private class,
// reached by reflection; e and f are its value and rowNumber.
package L3;

import java.lang.reflect.Field;

public class a_2 {
    /** The real com.google.zxing.pdf417.decoder.Codeword. */
    public final Object real;
    /** value. */
    public final int e;
    /** rowNumber. */
    public final int f;

    public a_2(Object real) {
        this.real = real;
        this.e = (Integer) field(real, "value");
        this.f = (Integer) field(real, "rowNumber");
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
