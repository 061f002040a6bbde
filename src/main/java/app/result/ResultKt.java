package app.result;

import app.errors.ConfigCompilationException;
import app.pelverix.ValidationError;

/** Ends an outbound compile with its error code and the path of the rejected field. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Void fail(ValidationError code, String path) {
        throw new ConfigCompilationException(code, path);
    }

    public static Void failWith(ValidationError code, String path) {
        return fail(code, path);
    }
}
