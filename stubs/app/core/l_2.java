// Stand-in for the R8 class whose g builds the IllegalStateException that Kotlin's checkNotNull and
// error() throw (app.core.l_2 in the decompiled code: g(message) = IllegalStateException(message)).
package app.core;

public final class l_2 {
    private l_2() {
    }

    /** IllegalStateException(message.toString()). */
    public static IllegalStateException g(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }
}
