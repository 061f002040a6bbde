// Stand-in for app.text.StringExtensions (an R8 class under a new name): kotlin.text.StringsKt.
// Real member names; contains takes a char with ignoreCase false.
package app.text;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** StringsKt.contains(text, char, ignoreCase = false). */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimEnd(String string, char... chars) {
        return kotlin.text.StringsKt.trimEnd(string, chars);
    }
}
