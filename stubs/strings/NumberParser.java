// Stand-in for strings.NumberParser (an R8 class under a new name): kotlin.text.StringsKt: sameText
// is equals(string, other, ignoreCase), prepareInput is encodeToByteArray (the UTF-8 bytes the
// profile parser reads), startsWith keeps its name.
package strings;

public final class NumberParser {
    private NumberParser() {
    }

    /** StringsKt.encodeToByteArray. */
    public static byte[] prepareInput(String string) {
        return kotlin.text.StringsKt.encodeToByteArray(string);
    }

    /** StringsKt.equals(string, other, ignoreCase). */
    public static boolean sameText(String string, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(string, other, ignoreCase);
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
