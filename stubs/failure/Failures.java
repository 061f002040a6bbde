// Stand-in for failure.Failures (an R8 class under a new name): kotlin.ResultKt.createFailure, the
// Result.Failure value runCatching stores for a caught throwable.
package failure;

public final class Failures {
    private Failures() {
    }

    public static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
