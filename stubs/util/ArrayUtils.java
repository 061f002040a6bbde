// Stand-in for util.ArrayUtils (an R8 class under a new name): kotlin.collections.ArraysKt (asList,
// contains, filterNotNull, joinToString, toList, toSet), SetsKt.setOf, and R8 outlines of inlined
// stdlib code (String.plus, lowercase(Locale) with its null checks, the trim check of a host).
package util;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** String.plus (R8 outline): value followed by suffix. */
    public static String appendArray(String value, String suffix) {
        return value + suffix;
    }

    /** String.plus (R8 outline): prefix followed by value. */
    public static String concatenate(String prefix, String value) {
        return prefix + value;
    }

    /** ArraysKt.asList. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** ArraysKt.contains(char[], char). */
    public static boolean contains(char[] array, char element) {
        return ArraysKt.contains(array, element);
    }

    /** ArraysKt.joinToString(bytes, separator = "", transform = ...): hex text of a digest. */
    public static String encodeHex(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** ArraysKt.joinToString(bytes, separator = "", transform = ...). */
    public static String joinToString(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** ArraysKt.filterNotNull. */
    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /**
     * R8 outline of host.trim() == host (Intrinsics.areEqual of StringsKt.trim's text and the
     * value), the check the callers make before looking at a host's characters.
     */
    public static boolean isAscii(String value) {
        return kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) value).toString(), value);
    }

    /** SetsKt.setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** ArraysKt.toList. */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /**
     * lowercase(locale) (R8 outline): Intrinsics.checkNotNullExpressionValue of the locale and of
     * the result, with the names the callers pass.
     */
    public static String toLowerCase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = value.toLowerCase(sameLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    /** ArraysKt.toSet. */
    @SafeVarargs
    public static <T> Set<T> toSet(T... array) {
        return ArraysKt.toSet(array);
    }
}
