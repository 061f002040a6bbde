// Stand-in for text.NumberParser (an R8 class under a new name): kotlin.text.StringsKt (StringsJVM.kt):
// replaceLiteral is replace(string, oldValue, newValue, ignoreCase = false).
package text;

public final class NumberParser {
    private NumberParser() {
    }

    /** StringsKt.replace(string, oldValue, newValue, ignoreCase = false). */
    public static String replaceLiteral(String string, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(string, oldValue, newValue, false);
    }
}
