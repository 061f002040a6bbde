// Stand-in for R8's n4.e: kotlin.jvm.internal.ClassReference, the KClass that the decompiled code
// receives (d = isInstance). ClassReference is final, so this is the KClass type it stands for.
package n4;

public interface e_2 extends kotlin.reflect.KClass<Object> {
    /** isInstance(value). */
    default boolean d(Object value) {
        return isInstance(value);
    }
}
