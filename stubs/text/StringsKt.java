// Stand-in for text.StringsKt (an R8 class under a new name): kotlin.text.StringsKt. Real member
// names, except replaceChar (substringBefore(string, char, missingDelimiterValue)) and take (count
// first).
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static kotlin.sequences.Sequence<String> lineSequence(CharSequence text) {
        return kotlin.text.StringsKt.lineSequence(text);
    }

    /** StringsKt.substringBefore(string, delimiter, missingDelimiterValue). */
    public static String replaceChar(String string, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringBefore(string, delimiter, missingDelimiterValue);
    }

    /** StringsKt.take(string, n). */
    public static String take(int n, String string) {
        return kotlin.text.StringsKt.take(string, n);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }
}
