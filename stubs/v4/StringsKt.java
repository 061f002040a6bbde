// Stand-in for v4.StringsKt (R8's v4.n, kotlin.text.StringsKt, under a new name): real member names,
// except Q (isBlank), o0 (trim), padStart (length first, '0' fixed), indexOf$default and the
// indexOf/lastIndexOf with a trailing int (R8's $default argument lists with the mask), and
// lineSequence, whose iterator comes out as the v4.LineIterator stand-in.
package v4;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean Q(CharSequence cs) {
        return kotlin.text.StringsKt.isBlank(cs);
    }

    public static boolean contains(CharSequence cs, char c) {
        return kotlin.text.StringsKt.contains(cs, c, false);
    }

    public static int indexOf$default(CharSequence cs, char c, int startIndex, int mask) {
        return n_2.N(cs, c, startIndex, mask);
    }

    /** StringsKt.indexOf$default(text, char, startIndex, ignoreCase = false, mask): bit 1 of mask gives startIndex 0. */
    public static int indexOf(CharSequence cs, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(cs, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** StringsKt.indexOf$default(text, string, startIndex, ignoreCase, mask): bits 1 and 2 give 0 and false. */
    public static int indexOf(CharSequence cs, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(cs, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** StringsKt.lastIndexOf$default(text, char, startIndex, ignoreCase = false, mask): bit 1 of mask gives the last index. */
    public static int lastIndexOf(CharSequence cs, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(cs, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(cs) : startIndex, false);
    }

    /** StringsKt.lineSequence; its iterator (the library's LinesIterator) comes out as v4.LineIterator. */
    public static kotlin.sequences.Sequence<String> lineSequence(CharSequence cs) {
        kotlin.sequences.Sequence<String> real = kotlin.text.StringsKt.lineSequence(cs);
        return () -> new LineIterator(real.iterator());
    }

    public static String removePrefix(String string, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(string, prefix);
    }

    public static boolean isBlank(CharSequence cs) {
        return kotlin.text.StringsKt.isBlank(cs);
    }

    public static CharSequence o0(CharSequence cs) {
        return kotlin.text.StringsKt.trim(cs);
    }

    public static String padStart(int length, String string) {
        return kotlin.text.StringsKt.padStart(string, length, '0');
    }

    public static CharSequence trim(CharSequence cs) {
        return kotlin.text.StringsKt.trim(cs);
    }
}
