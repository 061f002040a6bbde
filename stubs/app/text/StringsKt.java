// Stand-in for app.text.StringsKt (an R8 class under a new name): kotlin.text.StringsKt. Real member
// names, except contains/startsWith/hasBracketSuffix (char, ignoreCase false; hasBracketSuffix is
// endsWith ']'), drop/take/padStart (count first; padStart pads with '0'), findChar (lastIndexOf) and
// indexOf (R8's $default argument lists with the mask) and split (delimiters only).
package app.text;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    /** StringsKt.contains(text, char, ignoreCase = false). */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** StringsKt.drop(string, n). */
    public static String drop(int n, String string) {
        return kotlin.text.StringsKt.drop(string, n);
    }

    /** StringsKt.lastIndexOf$default(text, char, startIndex, ignoreCase = false, mask): bit 1 of mask gives startIndex lastIndex. */
    public static int findChar(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** StringsKt.endsWith(text, ']', ignoreCase = false). */
    public static boolean hasBracketSuffix(CharSequence text) {
        return kotlin.text.StringsKt.endsWith(text, ']', false);
    }

    /** StringsKt.indexOf$default(text, char, startIndex, ignoreCase = false, mask): bit 1 of mask gives startIndex 0. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** StringsKt.indexOf$default(text, string, startIndex, ignoreCase, mask): bits 1 and 2 give 0 and false. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** StringsKt.padStart(string, length, '0'). */
    public static String padStart(int length, String string) {
        return kotlin.text.StringsKt.padStart(string, length, '0');
    }

    public static void requireNonNegativeLimit(int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
    }

    /** StringsKt.split(text, delimiters, ignoreCase = false, limit = 0). */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** StringsKt.startsWith(text, char, ignoreCase = false). */
    public static boolean startsWith(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static String substringAfter(String string, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(string, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(String string, char delimiter, String missingDelimiterValue) {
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

    public static CharSequence trimStart(CharSequence text) {
        return kotlin.text.StringsKt.trimStart(text);
    }
}
