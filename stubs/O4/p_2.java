// Stand-in for R8's O4.p: okhttp3.MediaType (wraps the real media type; a is its mediaType
// string, c the class's TYPE_SUBTYPE pattern).
package O4;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public class p_2 {
    public static final Pattern c = privateStatic(MediaType.class, "TYPE_SUBTYPE");

    public final MediaType real;
    /** The media type as written, e.g. "application/json; charset=utf-8". */
    public final String a;

    public p_2(MediaType real) {
        this.real = real;
        this.a = real.toString();
    }

    public static p_2 of(MediaType real) {
        return real == null ? null : new p_2(real);
    }

    static Pattern privateStatic(Class<?> owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && real.equals(((p_2) other).real);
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
