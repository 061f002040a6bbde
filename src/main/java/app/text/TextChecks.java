package app.text;

/**
 * R8 outlines of the app's own checks: a text is well formed when trimming leaves it unchanged.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isWellFormed(String value) {
        return kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) value).toString(), value);
    }

    public static boolean isHostSafe(String value) {
        return isWellFormed(value);
    }
}
