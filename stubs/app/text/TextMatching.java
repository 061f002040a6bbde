// Stand-in for app.text.TextMatching (an R8 class under a new name): kotlin.text.StringsKt
// (StringsJVM.kt). replace takes chars with ignoreCase false.
package app.text;

public final class TextMatching {
    private TextMatching() {
    }

    /** StringsKt.replace(string, oldChar, newChar, ignoreCase = false). */
    public static String replace(String string, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(string, oldChar, newChar, false);
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
