// Stand-in for n4.Intrinsics (R8's n4.k, kotlin.jvm.internal.Intrinsics, under a new name) where its
// callers use R8's member names: a = areEqual, d = checkNotNullExpressionValue,
// e = checkNotNullParameter. (Callers that use the real member names were mended to the real class.)
package n4;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
