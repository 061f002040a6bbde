package app.errors;

import android.util.Log;

/**
 * Reports an error that a cleanup path swallows (a DNS cancellation callback that threw), so it is
 * not lost while the caller carries on.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(Throwable error) {
        Log.w("ErrorReporter", "callback failed", error);
    }
}
