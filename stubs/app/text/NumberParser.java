// Stand-in for app.text.NumberParser (an R8 class under a new name): kotlin.text.StringsKt
// (StringsJVM.kt and StringNumberConversions.kt). Real member names, except parseNumberOrNull
// (toIntOrNull), repeat (count first), replace (ignoreCase false) and toUtf8Bytes
// (encodeToByteArray).
package app.text;

public final class NumberParser {
    private NumberParser() {
    }

    /** StringsKt.toIntOrNull. */
    public static Integer parseNumberOrNull(String string) {
        return kotlin.text.StringsKt.toIntOrNull(string);
    }

    /** StringsKt.repeat(text, n). */
    public static String repeat(int n, CharSequence text) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    /** StringsKt.replace(string, oldValue, newValue, ignoreCase = false). */
    public static String replace(String string, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(string, oldValue, newValue, false);
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String string) {
        return kotlin.text.StringsKt.toIntOrNull(string);
    }

    public static Long toLongOrNull(String string) {
        return kotlin.text.StringsKt.toLongOrNull(string);
    }

    /** StringsKt.encodeToByteArray. */
    public static byte[] toUtf8Bytes(String string) {
        return kotlin.text.StringsKt.encodeToByteArray(string);
    }
}
