/*
 * Static helpers shared by many other files. A hashCode is built as a chain of the hash steps,
 * each call's result becoming the next call's running hash, so the order of fields matters. The
 * string helpers concatenate in fixed orders; the lower-case and byte helpers hand their inputs
 * and results to n4.k_2.d; the rest build a provider by reflection or forward their arguments to
 * NativeKey and D.l_2. Many methods are aliases that delegate to one body.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Locale;

import app.di.DependencyProvider;
import app.di.ProviderFactory;
import app.keyinput.NativeKey;

/**
 * The app's shared outlined helpers: hash steps of the data classes' hashCode (the running hash
 * times the multiplier after adding a field's hash), the string building of their toString and of
 * validation paths, and the small checks and conversions that many files repeat.
 */
public final class DebugFormat {
    /**
     * All members are static; no instance is ever made.
     */
    private DebugFormat() {
    }

    // Hash steps, field first: (hash + field's hash) * multiplier.

    public static int hashWithInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the int itself, so hash 1, value 5, multiplier 31 gives 186;
        // sums past the int range wrap silently.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // hashInt, combineInt, the int combineHash and b all return exactly what hashWithInt does.
        return hashWithInt(value, hash, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return hashWithInt(value, hash, multiplier);
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return hashWithInt(value, hash, multiplier);
    }

    public static int combineHash(float value, int hash, int multiplier) {
        // Float.hashCode works on the float's bit pattern, so 0.0f and -0.0f hash differently
        // while every NaN hashes alike; a long passed to combineHash widens to float and lands
        // here rather than in the Object overload.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        // An int argument binds to the int overload at compile time; only references, including
        // boxed Integers, reach this one.
        return combineObject(value, hash, multiplier);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int b(int value, int hash, int multiplier) {
        return hashWithInt(value, hash, multiplier);
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        // A null field adds 0, the same as a field whose hashCode is 0: with hash 2 and multiplier
        // 31 both give 62. mixHash, mixListHash, combineHashes and f add nothing to this.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combineObject(value, hash, multiplier);
    }

    public static int mixListHash(Object value, int hash, int multiplier) {
        return combineObject(value, hash, multiplier);
    }

    public static int combineHashes(Object value, int hash, int multiplier) {
        return combineObject(value, hash, multiplier);
    }

    public static int f(Object value, int hash, int multiplier) {
        return combineObject(value, hash, multiplier);
    }

    // Hash steps, running hash first: (hash + field's hash) * multiplier.

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hash 0 and multiplier 31 give
        // 38161 or 38347.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int e(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, long value) {
        // Long.hashCode XORs the high and low 32 bits, so 0 to Integer.MAX_VALUE hash to
        // themselves and -1L hashes to 0; an int third argument widens to long and picks this
        // overload.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLongHash(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    // String building.

    public static String append(String first, String second) {
        // Concatenation writes null as "null", so append(null, "x") gives "nullx" instead of
        // throwing.
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(int value, String prefix) {
        // The prefix leads although it is the second parameter: concat(7, "id=") gives "id=7", as
        // prefixCount does.
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        // value goes through String.valueOf, so an object shows its toString and null shows
        // "null".
        return prefix + value + suffix;
    }

    public static String join(String first, String separator, String second) {
        // The separator is inserted even when a side is empty: join("a", "/", "") gives "a/".
        return first + separator + second;
    }

    public static String joinWith(String first, String separator, String second) {
        return join(first, separator, second);
    }

    public static String joinWithSlash(String first, String separator, String second) {
        return join(first, separator, second);
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }

    public static String prefixCount(int count, String prefix) {
        return prefix + count;
    }

    /**
     * indexed(3, "peers[", "]") gives "peers[3]"; the index and wrap aliases build the same
     * string.
     */
    public static String indexed(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    public static String indexedLabel(int index, String prefix, String suffix) {
        return indexed(index, prefix, suffix);
    }

    public static String indexedPath(int index, String prefix, String suffix) {
        return indexed(index, prefix, suffix);
    }

    public static String formatIndexed(int index, String prefix, String suffix) {
        return indexed(index, prefix, suffix);
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return indexed(value, prefix, suffix);
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return indexed(value, prefix, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String suffix) {
        // Changes the builder in place and returns all its accumulated text, so a second call on
        // the same builder appends again.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLast(StringBuilder builder, boolean value, String suffix) {
        return appendBooleanAndClose(builder, value, suffix);
    }

    public static String build(StringBuilder builder, boolean value, String suffix) {
        return appendBooleanAndClose(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, boolean value, String suffix) {
        return appendBooleanAndClose(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, float value, char suffix) {
        // Float.toString writes 1.0f as "1.0" and 1.0E10f in exponent form; the char overload of
        // append adds the character, not its numeric code.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Lower case in the given locale, and bytes in the given charset, with the checks the callers
    // name (the locale's and the result's names are only messages).

    public static String lowerCase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        // The lowering uses sameLocale; locale and localeName only go to n4.k_2.d, and the result
        // goes there with resultName before being returned.
        n4.k_2.d(locale, localeName);
        String lower = value.toLowerCase(sameLocale);
        n4.k_2.d(lower, resultName);
        return lower;
    }

    public static String lowercase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        return lowerCase(locale, localeName, value, sameLocale, resultName);
    }

    public static String toLowerCase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        return lowerCase(locale, localeName, value, sameLocale, resultName);
    }

    public static String toLowerCaseNamed(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        return lowerCase(locale, localeName, value, sameLocale, resultName);
    }

    public static String formatLowercase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        return lowerCase(locale, localeName, value, sameLocale, resultName);
    }

    public static byte[] toBytes(Charset charset, String charsetName, String value, Charset sameCharset, String resultName) {
        // Same shape as lowerCase: sameCharset does the encoding, the other arguments and the
        // bytes only go to n4.k_2.d.
        n4.k_2.d(charset, charsetName);
        byte[] bytes = value.getBytes(sameCharset);
        n4.k_2.d(bytes, resultName);
        return bytes;
    }

    public static byte[] encodeChecked(Charset charset, String charsetName, String value, Charset sameCharset, String resultName) {
        return toBytes(charset, charsetName, value, sameCharset, resultName);
    }

    // A text is well formed when trimming leaves it unchanged.

    public static boolean isWellFormed(String value) {
        // Kotlin's trim strips leading and trailing characters that Char.isWhitespace accepts, so
        // "a b" passes while " a" or "a" with a trailing newline fails; inner text is never
        // examined.
        return kotlin.text.StringsKt.trim((CharSequence) value).toString().equals(value);
    }

    public static boolean isValidText(String value) {
        // isValidText, isValidValue, isValidHost, looksLikeHost and isValidAttribute all return
        // this same check.
        return isWellFormed(value);
    }

    public static boolean isValidValue(String value) {
        return isWellFormed(value);
    }

    public static boolean isValidHost(String value) {
        return isWellFormed(value);
    }

    public static boolean looksLikeHost(String value) {
        return isWellFormed(value);
    }

    public static boolean isValidAttribute(String value) {
        return isWellFormed(value);
    }

    public static IllegalStateException illegalState(String message) {
        // Only builds the exception; the caller has to throw it.
        return new IllegalStateException(message);
    }

    /**
     * A singleton binding of SingletonCImpl: the SwitchingProvider case, built once on first use.
     * Both are named at run time: they build every binding of the app, and this class is used by
     * many of those.
     */
    public static DependencyProvider createProvider(Object singletonComponent, int id) {
        // The class is loaded by name at each call and its first public constructor gets the
        // component and id in that order; every call makes a new instance, cast to
        // DependencyProvider and wrapped by ProviderFactory.provider.
        try {
            Object switching = Class.forName("app.dallavex.injection.SwitchingProvider")
                    .getConstructors()[0].newInstance(singletonComponent, id);
            return ProviderFactory.provider((DependencyProvider) switching);
        } catch (ReflectiveOperationException e) {
            // A missing class, failed instantiation or exception inside the constructor comes out
            // as IllegalStateException with the cause kept; a wrong argument count or failed cast
            // escapes unwrapped.
            throw new IllegalStateException(e);
        }
    }

    /** Resolves five native key codes (KeyCode's static initializer keeps none of them). */
    public static void nativeKeys(int first, int second, int third, int fourth, int fifth) {
        // The codes go to NativeKey.of in argument order and each result is discarded.
        NativeKey.of(first);
        NativeKey.of(second);
        NativeKey.of(third);
        NativeKey.of(fourth);
        NativeKey.of(fifth);
    }

    // Compose outlines: the Layout node's composite-key-hash update and stringResource inside a
    // replace group, and a Row's measure policy with spaced children.

    /** composer.updateRememberedValue(hash); composer.apply(value, setKeyHash): sets a Layout node's compositeKeyHash. */
    public static void applyKeyHash(int hash, androidx.compose.runtime.n_2 composer, int value, h1.h_2 setKeyHash) {
        // Forwards all arguments unchanged and in order to D.l_2.t, as the three methods below do.
        D.l_2.t(hash, composer, value, setKeyHash);
    }

    /** The same step as applyKeyHash. */
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.n_2 composer, int value, h1.h_2 setKeyHash) {
        D.l_2.t(hash, composer, value, setKeyHash);
    }

    /** The same step as applyKeyHash. */
    public static void updateKeyHash(int hash, androidx.compose.runtime.n_2 composer, int value, h1.h_2 setKeyHash) {
        D.l_2.t(hash, composer, value, setKeyHash);
    }

    /** The same step as applyKeyHash. */
    public static void updateNode(int hash, androidx.compose.runtime.n_2 composer, int value, h1.h_2 setKeyHash) {
        D.l_2.t(hash, composer, value, setKeyHash);
    }

    /** startReplaceGroup(groupKey); stringResource(resId); endReplaceGroup(). */
    public static String groupString(androidx.compose.runtime.n_2 groupComposer, int groupKey, int resId, androidx.compose.runtime.n_2 composer, boolean unused) {
        // Forwards to D.l_2.l with every argument, including the boolean, and returns its string.
        return D.l_2.l(groupComposer, groupKey, resId, composer, unused);
    }

    /** The same sequence as groupString. */
    public static String stringResource(androidx.compose.runtime.n_2 groupComposer, int groupKey, int resId, androidx.compose.runtime.n_2 composer, boolean unused) {
        return D.l_2.l(groupComposer, groupKey, resId, composer, unused);
    }

    /** Row's measure policy with Arrangement.spacedBy(spacing.dp) and the given vertical alignment. */
    public static f0.U_2 rowPolicy(float spacing, I0.g_2 verticalAlignment, androidx.compose.runtime.n_2 composer, int changed) {
        // Forwards to D.l_2.i and returns its result; spacedRow makes the identical call.
        return D.l_2.i(spacing, verticalAlignment, composer, changed);
    }

    /** The same policy as rowPolicy. */
    public static f0.U_2 spacedRow(float spacing, I0.g_2 verticalAlignment, androidx.compose.runtime.n_2 composer, int changed) {
        return D.l_2.i(spacing, verticalAlignment, composer, changed);
    }
}
