// Stand-in for Y3.ResultHolder (R8's Y3.l, kotlin.Result, under a new name): exceptionOrNull of an
// unboxed result value (Result.exceptionOrNull-impl, a name Java can't write).
package Y3;

public final class ResultHolder {
    private ResultHolder() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return l_2.b(result);
    }
}
