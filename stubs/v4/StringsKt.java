// Stand-in for v4.StringsKt (R8's v4.n, kotlin.text.StringsKt, under a new name): real member names,
// except Q (isBlank), o0 (trim), padStart (length first, '0' fixed) and indexOf$default (R8's mask).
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
