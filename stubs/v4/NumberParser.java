// Stand-in for v4.NumberParser (R8's v4.u, kotlin.text.StringsKt (StringsJVM.kt), under a new name):
// regionMatches and y take R8's argument order (ints first); endsWith has ignoreCase false.
package v4;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    /** StringsKt.endsWith(string, suffix, ignoreCase = false). */
    public static boolean endsWith(String string, String suffix) {
        return StringsKt.endsWith(string, suffix, false);
    }

    public static boolean equals(String string, String other, boolean ignoreCase) {
        return StringsKt.equals(string, other, ignoreCase);
    }

    public static Integer toIntOrNull(String string) {
        return StringsKt.toIntOrNull(string);
    }

    /** StringsKt.regionMatches(string, thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String string, String other,
            boolean ignoreCase) {
        return StringsKt.regionMatches(string, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** StringsKt.replace(string, oldValue, newValue) with ignoreCase false. */
    public static String replace(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }

    /** StringsKt.startsWith(string, prefix, startIndex, ignoreCase); R8 put startIndex first. */
    public static boolean y(int startIndex, String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, startIndex, ignoreCase);
    }
}
