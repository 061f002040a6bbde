// Stand-in for R8's n4.w: kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package n4;

public final class w_2 {
    private w_2() {
    }

    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
