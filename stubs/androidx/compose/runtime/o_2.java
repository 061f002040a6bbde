// Stand-in for R8's androidx.compose.runtime.o: androidx.compose.runtime.ComposerKt.
package androidx.compose.runtime;

public final class o_2 {
    private o_2() {
    }

    /** composeImmediateRuntimeError: throws. */
    public static void c(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
