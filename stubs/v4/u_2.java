// Stand-in for R8's v4.u: kotlin.text.StringsKt (StringsJVM.kt and StringNumberConversions.kt
// functions). R8 put int arguments first in some and fixed constant arguments in others.
package v4;

import kotlin.text.StringsKt;

public final class u_2 {
    private u_2() {
    }

    /** StringsKt.startsWith(string, prefix) with ignoreCase false. */
    public static boolean A(String string, String prefix) {
        return StringsKt.startsWith(string, prefix, false);
    }

    /** StringsKt.toIntOrNull(string, radix); R8 put the radix first. */
    public static Integer B(int radix, String string) {
        return StringsKt.toIntOrNull(string, radix);
    }

    /** StringsKt.toIntOrNull. */
    public static Integer C(String string) {
        return StringsKt.toIntOrNull(string);
    }

    /** StringsKt.toLongOrNull. */
    public static Long D(String string) {
        return StringsKt.toLongOrNull(string);
    }

    /** StringsKt.encodeToByteArray (UTF-8). */
    public static byte[] q(String string) {
        return StringsKt.encodeToByteArray(string);
    }

    /** StringsKt.endsWith(string, suffix) with ignoreCase false. */
    public static boolean r(String string, String suffix) {
        return StringsKt.endsWith(string, suffix, false);
    }

    /** StringsKt.equals(string, other, ignoreCase). */
    public static boolean s(String string, String other, boolean ignoreCase) {
        return StringsKt.equals(string, other, ignoreCase);
    }

    /**
     * StringsKt.regionMatches(string, thisOffset, other, otherOffset, length, ignoreCase); R8 put
     * the three ints first.
     */
    public static boolean u(int thisOffset, int otherOffset, int length, String string, String other,
            boolean ignoreCase) {
        return StringsKt.regionMatches(string, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** StringsKt.repeat(cs, n); R8 put n first. */
    public static String v(int n, CharSequence cs) {
        return StringsKt.repeat(cs, n);
    }

    /** StringsKt.replace(string, oldChar, newChar) with ignoreCase false. */
    public static String w(String string, char oldChar, char newChar) {
        return StringsKt.replace(string, oldChar, newChar, false);
    }

    /** StringsKt.replace(string, oldValue, newValue) with ignoreCase false. */
    public static String x(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }

    /** StringsKt.startsWith(string, prefix, startIndex, ignoreCase); R8 put startIndex first. */
    public static boolean y(int startIndex, String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, startIndex, ignoreCase);
    }

    /** StringsKt.startsWith(string, prefix, ignoreCase). */
    public static boolean z(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
