// Stand-in for app.text.StringFunctions (an R8 class under a new name): kotlin.text.StringsKt.
// Real member names; contains takes a char with ignoreCase false, split the delimiters only.
package app.text;

import java.util.List;

public final class StringFunctions {
    private StringFunctions() {
    }

    /** StringsKt.contains(text, char, ignoreCase = false). */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String removeSuffix(String string, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(string, suffix);
    }

    /** StringsKt.split(text, delimiters, ignoreCase = false, limit = 0). */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
