package shared;

/**
 * R8 outlines of the app's own data classes' code (hashCode steps) and of String.toByteArray with its checks.
 */
public final class Outlines {
    private Outlines() {
    }

    // Hash steps of data classes' hashCode, field first: (hash + field's hash) * multiplier (0 for null).

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // Hash steps, running hash first: (hash + field's hash) * multiplier.

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // The bytes of a text in the given charset, with the null checks Kotlin adds (the charset's and
    // the result's names are only messages).

    public static byte[] getBytesChecked(java.nio.charset.Charset charset, String charsetName, String value,
            java.nio.charset.Charset sameCharset, String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, charsetName);
        byte[] bytes = value.getBytes(sameCharset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, resultName);
        return bytes;
    }
}
