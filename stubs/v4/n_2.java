// Stand-in for R8's v4.n: kotlin.text.StringsKt (Strings.kt functions). R8 passes the $default
// mask of some functions (bit 1 startIndex, bit 2 ignoreCase; a set bit takes the default), puts
// int arguments first in some, and fixed constant arguments in others (noted per member).
package v4;

import java.util.List;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** StringsKt.contains(cs, other, ignoreCase). */
    public static boolean E(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    /** StringsKt.contains(cs, char) with ignoreCase false. */
    public static boolean F(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    /** StringsKt.endsWith(cs, ']') (R8 fixed the char; its callers pair it with startsWith('[')). */
    public static boolean I(CharSequence cs) {
        return StringsKt.endsWith(cs, ']', false);
    }

    /** StringsKt.lastIndex. */
    public static int K(CharSequence cs) {
        return StringsKt.getLastIndex(cs);
    }

    /** StringsKt.indexOf(cs, char, startIndex, ignoreCase = false) with R8's default mask. */
    public static int N(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.indexOf(cs, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** StringsKt.indexOf(cs, string, startIndex, ignoreCase) with R8's default mask. */
    public static int O(CharSequence cs, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(cs, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** StringsKt.indexOfAny(cs, chars, startIndex, ignoreCase). */
    public static int P(CharSequence cs, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(cs, chars, startIndex, ignoreCase);
    }

    /** StringsKt.isBlank. */
    public static boolean Q(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    /** StringsKt.lastIndexOf(cs, char, startIndex = lastIndex, ignoreCase = false) with R8's mask. */
    public static int S(CharSequence cs, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(cs, c, (mask & 2) != 0 ? StringsKt.getLastIndex(cs) : startIndex, false);
    }

    /** StringsKt.lineSequence. */
    public static Z3.o_2<String> T(CharSequence cs) {
        return Z3.o_2.of(StringsKt.lineSequence(cs));
    }

    /** StringsKt.padStart(string, length, '0'); R8 put the length first and fixed the pad char. */
    public static String U(int length, String string) {
        return StringsKt.padStart(string, length, '0');
    }

    /** StringsKt.regionMatchesImpl(cs, thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean W(CharSequence cs, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(cs, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** StringsKt.removePrefix. */
    public static String X(String string, CharSequence prefix) {
        return StringsKt.removePrefix(string, prefix);
    }

    /** StringsKt.removeSuffix. */
    public static String Y(String string, CharSequence suffix) {
        return StringsKt.removeSuffix(string, suffix);
    }

    /** StringsKt.removeSurrounding(string, "[", "]") (R8 fixed the delimiters). */
    public static String Z(String string) {
        return StringsKt.removeSurrounding(string, "[", "]");
    }

    /** StringsKt.replaceRange(cs, startIndex, endIndex, replacement). */
    public static CharSequence a0(CharSequence cs, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(cs, startIndex, endIndex, replacement);
    }

    /** StringsKt.split(cs, vararg delimiters) with ignoreCase false and limit 0. */
    public static List<String> d0(CharSequence cs, char... delimiters) {
        return StringsKt.split(cs, delimiters, false, 0);
    }

    /** StringsKt.startsWith(cs, char) with ignoreCase false. */
    public static boolean f0(CharSequence cs, char c) {
        return StringsKt.startsWith(cs, c, false);
    }

    /** StringsKt.substring(string, range). */
    public static String g0(String string, s4.d_2 range) {
        return StringsKt.substring(string, range.real());
    }

    /** StringsKt.substringAfter(string, char, missingDelimiterValue). */
    public static String h0(String string, char delimiter, String missing) {
        return StringsKt.substringAfter(string, delimiter, missing);
    }

    /** StringsKt.substringAfter(string, delimiter, missingDelimiterValue). */
    public static String i0(String string, String delimiter, String missing) {
        return StringsKt.substringAfter(string, delimiter, missing);
    }

    /** StringsKt.substringBefore(string, char, missingDelimiterValue). */
    public static String k0(String string, char delimiter, String missing) {
        return StringsKt.substringBefore(string, delimiter, missing);
    }

    /** StringsKt.substringBefore(string, delimiter, missingDelimiterValue). */
    public static String l0(String string, String delimiter, String missing) {
        return StringsKt.substringBefore(string, delimiter, missing);
    }

    /** StringsKt.take(string, n); R8 put n first. */
    public static String m0(int n, String string) {
        return StringsKt.take(string, n);
    }

    /** StringsKt.toBooleanStrictOrNull. */
    public static Boolean n0(String string) {
        return StringsKt.toBooleanStrictOrNull(string);
    }

    /** StringsKt.trim(cs). */
    public static CharSequence o0(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    /** StringsKt.trim(string, vararg chars). */
    public static String p0(String string, char... chars) {
        return StringsKt.trim(string, chars);
    }

    /** StringsKt.trimStart(cs). */
    public static CharSequence s0(CharSequence cs) {
        return StringsKt.trimStart(cs);
    }
}
