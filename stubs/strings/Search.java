// Stand-in for strings.Search (an R8 class under a new name): kotlin.text.StringsKt.indexOf with R8's
// $default argument list (text, char, startIndex, mask; ignoreCase is always its default, false).
package strings;

public final class Search {
    private Search() {
    }

    /** StringsKt.indexOf$default(text, char, startIndex, ignoreCase = false, mask): bit 1 of mask gives startIndex 0. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}
