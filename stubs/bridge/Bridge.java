// Glue of the stand-ins, not a library class: turns values that library code hands to the
// decompiled code into the stand-in types that code casts them to, and back.
package bridge;

public final class Bridge {
    private Bridge() {
    }

    /** A library value on its way into decompiled code. */
    public static Object in(Object value) {
        if (value instanceof kotlin.coroutines.Continuation && !(value instanceof c4.c_2)) {
            return c4.c_2.of((kotlin.coroutines.Continuation<?>) value);
        }
        return value;
    }

    /** A value the decompiled code returns to library code. */
    public static Object out(Object value) {
        return value == Y3.y_2.a ? kotlin.Unit.INSTANCE : value;
    }
}
