// Stand-in for app.results.Results (an R8 class under a new name): kotlin.ResultKt.createFailure,
// the Result.Failure value that runCatching stores for a caught throwable.
package app.results;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
